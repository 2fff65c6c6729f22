/*
 * Drives a ranged and melee fighter each time it is called, choosing a tactic from the distance to
 * its current Mob target. Below y -100 the entity is removed instead. At 12 or more it shoots
 * arrows on a cooldown kept in the synced DATA_arrow value. Under 12 it makes sure a melee weapon
 * is held, rolling a new one into the shared map variable steve_weapon if needed, and walks at the
 * target. At 23 or more it also throws ender pearls on a DATA_pearl cooldown. A particle trail is
 * added whenever LGDS_WAKE is in the main hand.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.entity.SteveEntity;
import net.mcreator.legendary.init.LegendaryModItems;
import net.mcreator.legendary.init.LegendaryModParticleTypes;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SteveDangShiTiGengXinKeShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Distance to the target; it stays 0 when there is no target, so no range branch runs.
		double hk = 0;
		Entity att = null;
		// fell far below the world: remove the entity
		if (y <= -100) {
			// Removal happens on the server side only; a client-side call leaves the entity alone.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) != null) {
				// A Mob whose target is itself has that target cleared, and no attack runs that
				// call.
				if (entity == ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))) {
					if (entity instanceof Mob _entity)
						_entity.m_6710_(null);
				} else {
					att = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					// The -1 fallback cannot arise here, because the target was just checked to be
					// non-null.
					hk = att != null ? entity.m_20270_(att) : -1;
					// far away: shoot arrows with a cooldown
					if (hk >= 12) {
						// A counter of 0 or less means the shot is ready. An entity that is not a
						// SteveEntity reads 0 and has no counter to set, so it would fire on every
						// call in range.
						if ((entity instanceof SteveEntity _datEntI ? _datEntI.m_20088_().m_135370_(SteveEntity.DATA_arrow) : 0) <= 0) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42411_);
								_setstack.m_41764_(1);
								// Swapping the held items on every shot also matters for melee:
								// once the ranged item is in hand, the melee branch sees no
								// approved weapon and rolls a fresh one.
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Blocks.f_50016_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							// Aiming at 0.1 below the top of the target's bounding box orients the
							// look vector that the launch direction is taken from next.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(att.m_20185_(), att.m_20186_() + att.m_20206_() - 0.1, att.m_20189_()));
							{
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new Arrow(EntityType.f_20548_, level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.f_36705_ = AbstractArrow.Pickup.ALLOWED;
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 6, 2);
									// The arrow spawns just under eye height so it leaves from the
									// face rather than the feet.
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									// The arrow is launched along the look vector at speed 2.9
									// with zero spread, so it follows the aim set above exactly.
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.9f, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							{
								Level _level = world instanceof Level _lvl ? _lvl : null;
								if (_level != null) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
							// Cooldown trace: after a shot the counter is 2, and the next in-range
							// calls lower it to 1 and then 0. The call after that fires again, so
							// one arrow goes out every third call while the target stays at 12 or
							// more.
							if (entity instanceof SteveEntity _datSetI)
								_datSetI.m_20088_().m_135381_(SteveEntity.DATA_arrow, 2);
						} else if (entity instanceof SteveEntity _datSetI)
							_datSetI.m_20088_().m_135381_(SteveEntity.DATA_arrow, (entity instanceof SteveEntity _datEntI ? _datEntI.m_20088_().m_135370_(SteveEntity.DATA_arrow) : 0) - 1);
					} else {
						// close range: equip a melee weapon if none is held, then chase the target
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != LegendaryModItems.LEGENDARY_SWORD_NORMOL.get()
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != LegendaryModItems.WOOPIE.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != LegendaryModItems.LGDS_WAKE.get()
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != Items.f_42388_) {
							// The weapon pool depends on the totem flag. A totemed entity always
							// gets LEGENDARY_SWORD_NORMOL with enchantments at levels 5, 3 and 2.
							// Otherwise there is an even split between WOOPIE at levels 7 and 3
							// and the vanilla sword from the check above at levels 9 and 3.
							if ((entity instanceof SteveEntity _datEntB ? _datEntB.m_20088_().m_135370_(SteveEntity.DATA_Totemed) : false) == true) {
								// The chosen weapon lives in the world-wide map variables, so each
								// such entity in the world writes to the same steve_weapon slot.
								LegendaryModVariables.MapVariables.get(world).steve_weapon = new ItemStack(LegendaryModItems.LEGENDARY_SWORD_NORMOL.get());
								LegendaryModVariables.MapVariables.get(world).syncData(world);
								LegendaryModVariables.MapVariables.get(world).steve_weapon.m_41663_(Enchantments.f_44977_, 5);
								LegendaryModVariables.MapVariables.get(world).steve_weapon.m_41663_(Enchantments.f_44986_, 3);
								LegendaryModVariables.MapVariables.get(world).steve_weapon.m_41663_(Enchantments.f_44980_, 2);
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = (LegendaryModVariables.MapVariables.get(world).steve_weapon);
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = new ItemStack(Blocks.f_50016_);
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
							} else {
								// Math.random() returns values in [0, 1), so this branch is taken
								// about half the time. The reroll happens each time the entity
								// re-enters melee range holding a non-approved item.
								if (Math.random() <= 0.5) {
									LegendaryModVariables.MapVariables.get(world).steve_weapon = new ItemStack(LegendaryModItems.WOOPIE.get());
									LegendaryModVariables.MapVariables.get(world).syncData(world);
									LegendaryModVariables.MapVariables.get(world).steve_weapon.m_41663_(Enchantments.f_44977_, 7);
									LegendaryModVariables.MapVariables.get(world).steve_weapon.m_41663_(Enchantments.f_44986_, 3);
									if (entity instanceof LivingEntity _entity) {
										ItemStack _setstack = (LegendaryModVariables.MapVariables.get(world).steve_weapon);
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
									if (entity instanceof LivingEntity _entity) {
										ItemStack _setstack = new ItemStack(Blocks.f_50016_);
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
								} else {
									LegendaryModVariables.MapVariables.get(world).steve_weapon = new ItemStack(Items.f_42388_);
									LegendaryModVariables.MapVariables.get(world).syncData(world);
									LegendaryModVariables.MapVariables.get(world).steve_weapon.m_41663_(Enchantments.f_44977_, 9);
									LegendaryModVariables.MapVariables.get(world).steve_weapon.m_41663_(Enchantments.f_44986_, 3);
									if (entity instanceof LivingEntity _entity) {
										ItemStack _setstack = (LegendaryModVariables.MapVariables.get(world).steve_weapon);
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
									if (entity instanceof LivingEntity _entity) {
										ItemStack _setstack = new ItemStack(Blocks.f_50016_);
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
								}
							}
						}
						// The entity walks toward the target's current position at speed modifier
						// 1.2 on every call under 12. The walk happens whether or not a new weapon
						// was just equipped.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(att.m_20185_(), att.m_20186_(), att.m_20189_(), 1.2);
					}
					// very far away: throw an ender pearl with a cooldown
					if (hk >= 23) {
						if ((entity instanceof SteveEntity _datEntI ? _datEntI.m_20088_().m_135370_(SteveEntity.DATA_pearl) : 0) <= 0) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42584_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(att.m_20185_(), att.m_20186_() + att.m_20206_() - 0.1, att.m_20189_()));
							{
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getProjectile(Level level, Entity shooter) {
											Projectile entityToSpawn = new ThrownEnderpearl(EntityType.f_20484_, level);
											entityToSpawn.m_5602_(shooter);
											return entityToSpawn;
										}
									}.getProjectile(projectileLevel, entity);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.7f, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							// A 40 reset means a pearl is thrown every 41st call while the target
							// stays at 23 or more. Outside that range the counter is frozen, not
							// decremented.
							if (entity instanceof SteveEntity _datSetI)
								_datSetI.m_20088_().m_135381_(SteveEntity.DATA_pearl, 40);
						} else if (entity instanceof SteveEntity _datSetI)
							_datSetI.m_20088_().m_135381_(SteveEntity.DATA_pearl, (entity instanceof SteveEntity _datEntI ? _datEntI.m_20088_().m_135370_(SteveEntity.DATA_pearl) : 0) - 1);
					}
				}
			}
			// This check runs on every call above y -100, even with no target. It emits 3
			// particles around the body, spread 0.45, 0.6 and 0.45, at speed 1.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == LegendaryModItems.LGDS_WAKE.get()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (LegendaryModParticleTypes.GOLDEN_LIGHTBOLT.get()), x, y + 1, z, 3, 0.45, 0.6, 0.45, 1);
			}
		}
	}
}
