/*
 * A beneficial MobEffect that hands its two AttributeMap hooks to procedures, each given the
 * entity's level, its x, y and z, and the entity. m_6385_ runs
 * PureDiamondArmorEffectDangYaoShuiXiaoGuoKaiShiYingYongShiProcedure, and m_6386_ runs
 * PureDiamondArmorEffectDangXiaoGuoJieShuProcedure.
 */
package net.mcreator.legendary.potion;

import net.mcreator.legendary.procedures.PureDiamondArmorEffectDangXiaoGuoJieShuProcedure;
import net.mcreator.legendary.procedures.PureDiamondArmorEffectDangYaoShuiXiaoGuoKaiShiYingYongShiProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class PureDiamondArmorEffectMobEffect extends MobEffect {
	public PureDiamondArmorEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16724788);
	}

	@Override
	public String m_19481_() {
		return "effect.legendary.pure_diamond_armor_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Answers true for every duration and amplifier, so neither value ever rules anything out
		// here.
		return true;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		PureDiamondArmorEffectDangYaoShuiXiaoGuoKaiShiYingYongShiProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass hook runs before the procedure here, while m_6385_ makes no superclass
		// call at all.
		super.m_6386_(entity, attributeMap, amplifier);
		PureDiamondArmorEffectDangXiaoGuoJieShuProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
