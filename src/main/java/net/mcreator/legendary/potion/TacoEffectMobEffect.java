/*
 * Declares a beneficial mob effect with a fixed colour value. It hands the affected entity to one
 * procedure from m_6385_, and to another from m_6386_ after the superclass's own m_6386_ has run.
 * Neither procedure receives the amplifier or the attribute map.
 */
package net.mcreator.legendary.potion;

import net.mcreator.legendary.procedures.TacoEffectDangXiaoGuoJieShuProcedure;
import net.mcreator.legendary.procedures.TacoEffectDangYaoShuiXiaoGuoKaiShiYingYongShiProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class TacoEffectMobEffect extends MobEffect {
	public TacoEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1376433);
	}

	@Override
	public String m_19481_() {
		return "effect.legendary.taco_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier, so this check never rules out a call.
		return true;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		TacoEffectDangYaoShuiXiaoGuoKaiShiYingYongShiProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		TacoEffectDangXiaoGuoJieShuProcedure.execute(entity);
	}
}
