/*
 * On each call, gives a living entity two brief potion effects, then handles a timed "wake" state
 * stored in the player-variables capability. While wake is set, the code shows particles, tags the
 * entity's m_21205_ stack with nonzero CustomModelData, applies a further effect and counts
 * waketime up. When the count runs out it clears the state and strips one enchantment from the
 * given stack; otherwise CustomModelData is set back to 0.
 */
package net.mcreator.legendary.procedures;

import java.util.Map;

import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class LegendarySwordGongJuChuXianZaiShouZhongShiMeiKeFaShengProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Each effect lasts one tick at amplifier 4 with particles and icon hidden, so it only
		// holds while calls keep repeating; it is added only when m_5776_ on the entity's level
		// returns false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 1, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 1, 4, false, false));
		// A missing capability falls back to fresh PlayerVariables, so the wake branch runs only
		// when the stored flag is set.
		if ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).wake) {
			// Particles need a ServerLevel, so nothing spawns on another kind of level.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x, y + 0.7, z, 10, 1, 1.5, 1, 0.1);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 114514);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 50, false, false));
			// The wake state ends once its counter reaches 200
			if ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).waketime >= 200) {
				{
					boolean _setval = false;
					// Each field is synced separately after its own write.
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.wake = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.waketime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The enchantment map is read, edited and written back, and only when it holds
				// f_44977_.
				Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(itemstack);
				if (enchantments.containsKey(Enchantments.f_44977_)) {
					enchantments.remove(Enchantments.f_44977_);
					EnchantmentHelper.m_44865_(enchantments, itemstack);
				}
			} else {
				{
					// Starting at 0, calls 1 to 200 raise waketime to 200 and call 201 resets it,
					// so wake lasts 201 calls; with no capability present the increment is
					// skipped.
					double _setval = (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).waketime + 1;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.waketime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
		}
	}
}
