/*
 * Carries out the blast kick when the feet item has a nonzero BLAST_KICK level. If the chest holds
 * the checked item with SUPER_JUMP level 10, it first restores the chest item saved in the player
 * capability. It then copies the entity's motion and uses that vector's length to scale a hit
 * radius, per-entity damage and an explosion at x, y, z. SuperJumpChestItem and donthurt are
 * shared through the capability and synced after each write. Motion is zeroed at once and again by
 * a task queued through queueServerWork with delay 1.
 */
package net.mcreator.legendary.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.legendary.LegendaryMod;
import net.mcreator.legendary.init.LegendaryModEnchantments;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BlastKickOccurredAnXiaAnJianShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		 {
			// Stays at zero until the speed assignment below copies the entity's motion. The hit
			// radius, damage and explosion power are all multiples of its length.
			Vec3 speed = Vec3.f_82478_;
			// Every later step depends on this check. A non-living entity is tested against the
			// empty stack.
			if (EnchantmentHelper.m_44843_(LegendaryModEnchantments.BLAST_KICK.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) {
				// Swap the super jump elytra back to the stored chestplate
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Items.f_42741_
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
								.getEnchantmentLevel((LegendaryModEnchantments.SUPER_JUMP.get())) == 10) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							// For a player, index 2 of f_35975_ is overwritten and the inventory
							// is flagged with m_6596_. Any other living entity gets the stored
							// stack through the chest equipment slot.
							_player.m_150109_().f_35975_.set((int) (2),
									(entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).SuperJumpChestItem);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).SuperJumpChestItem);
					}
					// The saved stack is cleared right after it is restored, so the capability no
					// longer holds it. The empty stack is written and synced only where ifPresent
					// finds the capability.
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SuperJumpChestItem = ItemStack.f_41583_;
						capability.syncPlayerVariables(entity);
					});
				}
				// m_36321_ runs only for a player whose m_21255_ check holds; non-players skip it.
				if (entity instanceof Player _plrCldCheck6) {
					if (_plrCldCheck6.m_21255_()) {
						((Player) entity).m_36321_();
					}
				}
				// Captured before motion is zeroed by the m_20256_ call below. For example, length 2
				// gives a box grown 7 each way, 10 damage per entity and explosion power 4.
				speed = new Vec3((entity.m_20184_().m_7096_()), (entity.m_20184_().m_7098_()), (entity.m_20184_().m_7094_()));
				{
					// donthurt is set to six times the BLAST_KICK level, so level 3 stores 18. It
					// is written before the damage loop runs.
					double _setval = (double) (6 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
							.getEnchantmentLevel((LegendaryModEnchantments.BLAST_KICK.get())));
					entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donthurt = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				Vec3 _center = new Vec3(x, y, z);
				// The box is the single point x, y, z grown by 7 × length ÷ 2 on every side, and
				// hits are sorted nearest first. The predicate accepts every entity, so the kicker
				// is not excluded if it stands in the box.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7 * speed.m_82553_() / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Each hit uses the legendary:no_cool_down damage type with the kicker as the
					// source.
					entityiterator.m_6469_(new DamageSource(
							world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendary:no_cool_down"))), entity),
							((float) (5 * speed.m_82553_())));
				}
				if (world instanceof Level _level) {
					// The explosion runs only when m_5776_ is false. It passes no exploding entity
					// and uses the MOB interaction.
					if (!_level.m_5776_()) {
						_level.m_254849_(null, x, y, z, (float) (2 * speed.m_82553_()), Level.ExplosionInteraction.MOB);
					}
				}
				entity.m_20256_(new Vec3(0, 0, 0));
				// The queued reset repeats the zeroing on the next run of queued work.
				LegendaryMod.queueServerWork(1, () -> {
					entity.m_20256_(new Vec3(0, 0, 0));
				});
			}
		}
	}
}
