/*
 * Runs at the end of each player tick to count down two per-player timers kept in a synced
 * capability. When the first counter reaches 1 while the chest slot holds a particular item with
 * the super jump enchantment at level 10, the stored chest item is put back and the stored copy is
 * cleared. The second timer tracks a heavy attack on a stored item. Particles appear while it
 * counts down, and when it runs out the item gets a cooldown, the stored item is cleared and a
 * sound plays.
 */
package net.mcreator.legendary.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendary.init.LegendaryModEnchantments;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TickDoProcedure {
	/**
	 * Only the END phase is handled, so the body runs once per tick for each player.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; the body never reads the event argument.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 speed1 = Vec3.f_82478_;
		Vec3 delspeed = Vec3.f_82478_;
		// When the capability is absent, reads fall back to a fresh default PlayerVariables, while
		// writes through ifPresent are skipped.
		if ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LegendaryModVariables.PlayerVariables())).donthurt > 0) {
			{
				double _setval = (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new LegendaryModVariables.PlayerVariables())).donthurt - 1;
				entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.donthurt = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The counter is read again after the write, so the restore happens on the tick it
			// drops from 2 to 1. Starting at 5, that is the fourth tick.
			if (((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new LegendaryModVariables.PlayerVariables())).donthurt == 1)
					&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Items.f_42741_)
							&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(LegendaryModEnchantments.SUPER_JUMP
									.get()) == 10)) {
				{
					Entity _entity = entity;
					if (_entity instanceof Player _player) {
						// Index 2 of the player's armor list is the chest slot, and the inventory
						// is marked changed after the direct list write.
						_player.m_150109_().f_35975_.set(2,
								(entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new LegendaryModVariables.PlayerVariables())).SuperJumpChestItem);
						_player.m_150109_().m_6596_();
					} else if (_entity instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LegendaryModVariables.PlayerVariables())).SuperJumpChestItem);
					}
				}
				{
					// The stored copy is emptied once it has been put back.
					ItemStack _setval = ItemStack.f_41583_;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SuperJumpChestItem = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// The heavy-attack branch runs only while the stored item differs from the empty stack's
		// item.
		if ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LegendaryModVariables.PlayerVariables())).heavy_attack_item
				.m_41720_() != (ItemStack.f_41583_).m_41720_()) {
			// A value of 3 gives particles on three ticks (3 to 2, 2 to 1, 1 to 0), and the fourth
			// tick takes the else branch.
			if ((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new LegendaryModVariables.PlayerVariables())).Heavy_Attack > 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, x, (y + 1), z, 7, 0.4, 0.6, 0.4, 0.5);
				{
					double _setval = (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LegendaryModVariables.PlayerVariables())).Heavy_Attack - 1;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Heavy_Attack = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Any value at or below 0 takes this branch and is reset to 0.
					double _setval = 0;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Heavy_Attack = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The cooldown is 60 ticks, three seconds at 20 ticks per second. It must be
				// applied before the stored item is cleared, because the item is read from the
				// stored copy.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LegendaryModVariables.PlayerVariables())).heavy_attack_item.m_41720_(), 60);
				{
					ItemStack _setval = ItemStack.f_41583_;
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.heavy_attack_item = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The server broadcasts the sound to nearby players; the client plays it only
				// locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.VOICE, 4, (float) 1.1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.VOICE, 4,
								(float) 1.1, false);
					}
				}
			}
		}
	}
}
