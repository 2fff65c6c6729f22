/*
 * Gives a living entity the mod's taco effect on the server side only, for 600 ticks (30 seconds
 * at 20 ticks per second) at amplifier 4, which is level 5.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.init.LegendaryModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TacoWanJiaWanChengShiYongWuPinShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(LegendaryModMobEffects.TACO_EFFECT.get(), 600, 4));
	}
}
