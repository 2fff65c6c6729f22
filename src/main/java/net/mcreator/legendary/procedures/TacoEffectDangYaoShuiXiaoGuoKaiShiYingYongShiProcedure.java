/*
 * Grants a living entity six mob effects with Integer.MAX_VALUE duration, so they last until
 * something removes them, plus a seventh effect lasting only 5 ticks. Each grant happens on the
 * server side only, and a null or non-living entity gets nothing.
 */
package net.mcreator.legendary.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TacoEffectDangYaoShuiXiaoGuoKaiShiYingYongShiProcedure {
    public static void execute(Entity entity) {
        if (entity != null) {
            if (entity instanceof LivingEntity _entity && !entity.m_9236_().m_5776_()) {
                // Amplifiers count from zero, so 16 means level 17; the two false flags make the
                // effect non-ambient and hide its particles.
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, Integer.MAX_VALUE, 16, false, false));
            }

            if (entity instanceof LivingEntity _entity && !entity.m_9236_().m_5776_()) {
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, Integer.MAX_VALUE, 16, false, false));
            }

            if (entity instanceof LivingEntity _entity && !entity.m_9236_().m_5776_()) {
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, Integer.MAX_VALUE, 9, false, false));
            }

            if (entity instanceof LivingEntity _entity && !entity.m_9236_().m_5776_()) {
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, Integer.MAX_VALUE, 4, false, false));
            }

            if (entity instanceof LivingEntity _entity && !entity.m_9236_().m_5776_()) {
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, Integer.MAX_VALUE, 1, false, false));
            }

            if (entity instanceof LivingEntity _entity && !entity.m_9236_().m_5776_()) {
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, Integer.MAX_VALUE, 4, false, false));
            }

            if (entity instanceof LivingEntity _entity && !entity.m_9236_().m_5776_()) {
                // Amplifier 120 for just 5 ticks gives one very brief, very high-level
                // application.
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 5, 120, false, false));
            }
        }
    }
}
