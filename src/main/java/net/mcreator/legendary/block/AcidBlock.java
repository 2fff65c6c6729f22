/*
 * A fluid block for the mod's acid fluid that hurts living entities inside it. The fluid comes
 * from a supplier, so it is looked up when needed rather than at construction. The entity-inside
 * hook adds damage and an effect on top of the normal liquid behaviour.
 */
package net.mcreator.legendary.block;

import net.mcreator.legendary.init.LegendaryModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class AcidBlock extends LiquidBlock {
	public AcidBlock() {
		super(() -> (FlowingFluid) LegendaryModFluids.ACID.get(),
				BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283784_).m_60978_(100f)
						.m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true).m_60953_(s -> 5)
						.m_60910_().m_222994_().m_278788_().m_278166_(PushReaction.DESTROY)
						.m_60918_(SoundType.f_279557_).m_280170_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
    super.m_7892_(blockstate, world, pos, entity);
    // Runs only on the server and only for living entities. Each call deals 2 damage and
    // re-applies a 60-tick effect with amplifier 0, so while the entity stays in the acid the
    // effect keeps being refreshed.
    if (!world.f_46443_ && entity instanceof LivingEntity) {
        LivingEntity living = (LivingEntity) entity;
        // Deal damage
        living.m_6469_(world.m_269111_().m_269425_(), 2);
        // Apply poison effect
        living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 0, false, true));
    }
}
}
