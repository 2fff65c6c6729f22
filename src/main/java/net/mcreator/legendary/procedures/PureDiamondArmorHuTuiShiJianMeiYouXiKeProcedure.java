/*
 * Gives a living entity, on the server side only, a one-tick status effect with no particles at
 * amplifier 1 (level II), so it persists only while this runs every tick.
 */
package net.mcreator.legendary.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PureDiamondArmorHuTuiShiJianMeiYouXiKeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1, 1, false, false));
	}
}
