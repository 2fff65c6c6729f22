/*
 * Decides, each time a SteveEntity is hit, whether the hit is blocked, and runs its reactions:
 * targeting the attacker, a random block roll, an ender state with teleports, armor swaps, staged
 * healing and a timed sword swap. The result is the negation of the local flag really, so a path
 * that leaves it true blocks the hit. Armor is kept outside the entity in four ItemStack fields of
 * LegendaryModVariables.MapVariables for the world: entering the ender state writes the worn
 * pieces there and overwrites the slots, while later hits and leaving the state copy them back.
 * DATA_ender, DATA_Totemed, DATA_DoHurt and DATA_damage in the entity's synced data carry state
 * from one call to the next. Delayed and repeated steps are scheduled through
 * LegendaryMod.queueServerWork with tick counts.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.LegendaryMod;
import net.mcreator.legendary.entity.SteveEntity;
import net.mcreator.legendary.init.LegendaryModItems;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class SteveDangShiTiShouShangShiProcedure {
	/**
	 * Returns true at once when either entity is null, and also when a guard fails: m_21223_ not
	 * above 0, entity not a SteveEntity, or DATA_DoHurt false; none of those paths changes
	 * anything. sourceentity serves as the new target, the distance reference and the teleport
	 * anchor.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return true;
		// Starts false, so with no roll or state setting it the method returns true; later steps
		// overwrite it, and the last write before the return decides.
		boolean really = false;
		// The float cast with a -1 fallback makes any non-living entity fail this test.
		if ((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1) > 0) {
			if (entity instanceof SteveEntity) {
				if ((entity.m_20088_().m_135370_(SteveEntity.DATA_DoHurt))) {
					if (entity instanceof Mob _entity && sourceentity instanceof LivingEntity _ent) {
						// Targeting happens only when the attacker is a LivingEntity; m_8127_
						// below runs on every hit that passes the guards, before any roll.
						_entity.m_6710_(_ent);
					}
					{
						Entity _ent = entity;
						_ent.m_8127_();
					}
					if (entity instanceof SteveEntity) {
						// Totemed and non-totemed entities differ in block chance, 0.51 against
						// 0.43, and in how many stored armor pieces get put back.
						if ((entity.m_20088_().m_135370_(SteveEntity.DATA_Totemed))) {
							// Math.random() returns values in [0,1), so this blocks about 51% of
							// the time; the ender exit further down can still force the flag to
							// true.
							if (Math.random() <= 0.51) {
								really = true;
							} else {
								really = false;
							}
							// Skipped while DATA_ender is set, because the ender exit below
							// restores armor itself; here each slot whose item equals
							// Blocks.f_50016_.m_5456_() is refilled from the stored stack.
							if (!(entity instanceof SteveEntity) || !(entity.m_20088_().m_135370_(SteveEntity.DATA_ender))) {
								// The head piece is refilled at once; chest, legs and feet follow
								// at 3, 6 and 9 ticks, so one hit can refill all four in turn.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
									if (entity instanceof LivingEntity _entity) {
										// Each refill first puts the stored stack, with its count
										// set to 1, into the main hand, then writes it to the
										// armor slot; the Player branches use armor indexes 3 down
										// to 0 for head to feet.
										ItemStack _setstack = (LegendaryModVariables.MapVariables.get(world).steve_armor_helmet);
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(3, (LegendaryModVariables.MapVariables.get(world).steve_armor_helmet));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity) {
										_entity.m_8061_(EquipmentSlot.HEAD, (LegendaryModVariables.MapVariables.get(world).steve_armor_helmet));
									}
								}
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
									// The slot is tested now but filled 3 ticks later, and the
									// lambda reads the MapVariables field only when it runs, so a
									// chestplate stored in between is the one used.
									LegendaryMod.queueServerWork(3, () -> {
										if (entity instanceof LivingEntity _entity) {
											ItemStack _setstack = (LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate);
											_setstack.m_41764_(1);
											_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
											if (_entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										if (entity instanceof Player _player) {
											_player.m_150109_().f_35975_.set(2, (LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate));
											_player.m_150109_().m_6596_();
										} else if (entity instanceof LivingEntity _entity) {
											_entity.m_8061_(EquipmentSlot.CHEST, (LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate));
										}
									});
								}
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
									// Same pattern as the chestplate, with a 6-tick delay.
									LegendaryMod.queueServerWork(6, () -> {
										if (entity instanceof LivingEntity _entity) {
											ItemStack _setstack = (LegendaryModVariables.MapVariables.get(world).steve_armor_leggings);
											_setstack.m_41764_(1);
											_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
											if (_entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										if (entity instanceof Player _player) {
											_player.m_150109_().f_35975_.set(1, (LegendaryModVariables.MapVariables.get(world).steve_armor_leggings));
											_player.m_150109_().m_6596_();
										} else if (entity instanceof LivingEntity _entity) {
											_entity.m_8061_(EquipmentSlot.LEGS, (LegendaryModVariables.MapVariables.get(world).steve_armor_leggings));
										}
									});
								}
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
									// Same pattern with a 9-tick delay, the last of the four.
									LegendaryMod.queueServerWork(9, () -> {
										if (entity instanceof LivingEntity _entity) {
											ItemStack _setstack = (LegendaryModVariables.MapVariables.get(world).steve_armor_boots);
											_setstack.m_41764_(1);
											_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
											if (_entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										if (entity instanceof Player _player) {
											_player.m_150109_().f_35975_.set(0, (LegendaryModVariables.MapVariables.get(world).steve_armor_boots));
											_player.m_150109_().m_6596_();
										} else if (entity instanceof LivingEntity _entity) {
											_entity.m_8061_(EquipmentSlot.FEET, (LegendaryModVariables.MapVariables.get(world).steve_armor_boots));
										}
									});
								}
							}
						} else {
							// Non-totemed entities block about 43% of the time.
							if (Math.random() <= 0.43) {
								really = true;
							} else {
								really = false;
							}
							// Besides the ender check, this path refills only once m_21223_ is at
							// most 130, and only head and chest, so a non-totemed entity never
							// gets legs or boots back here; at 131 nothing is refilled, at 130
							// both can be.
							if ((!(entity instanceof SteveEntity) || !(entity.m_20088_().m_135370_(SteveEntity.DATA_ender)))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 130) {
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
									if (entity instanceof LivingEntity _entity) {
										ItemStack _setstack = (LegendaryModVariables.MapVariables.get(world).steve_armor_helmet);
										_setstack.m_41764_(1);
										_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
										if (_entity instanceof Player _player)
											_player.m_150109_().m_6596_();
									}
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(3, (LegendaryModVariables.MapVariables.get(world).steve_armor_helmet));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity) {
										_entity.m_8061_(EquipmentSlot.HEAD, (LegendaryModVariables.MapVariables.get(world).steve_armor_helmet));
									}
								}
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
									// Chest follows 3 ticks after the head, as in the totemed
									// path.
									LegendaryMod.queueServerWork(3, () -> {
										if (entity instanceof LivingEntity _entity) {
											ItemStack _setstack = (LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate);
											_setstack.m_41764_(1);
											_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
											if (_entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
										if (entity instanceof Player _player) {
											_player.m_150109_().f_35975_.set(2, (LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate));
											_player.m_150109_().m_6596_();
										} else if (entity instanceof LivingEntity _entity) {
											_entity.m_8061_(EquipmentSlot.CHEST, (LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate));
										}
									});
								}
							}
						}
					}
					// leaving the ender state: drop its effects and put the stored armor back on
					if (entity instanceof SteveEntity) {
						// Runs after the roll above, so a hit taken in the ender state is blocked
						// whatever the roll gave, and that same hit ends the state.
						if ((entity.m_20088_().m_135370_(SteveEntity.DATA_ender))) {
							// Removes the two effects that the entry loop below applies with
							// duration 90000.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19606_);
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19609_);
							if (entity instanceof SteveEntity) {
								SynchedEntityData _entdata = entity.m_20088_();
								_entdata.m_135381_(SteveEntity.DATA_ender, (boolean) false);
							}
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, (LegendaryModVariables.MapVariables.get(world).steve_armor_helmet));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity) {
								_entity.m_8061_(EquipmentSlot.HEAD, (LegendaryModVariables.MapVariables.get(world).steve_armor_helmet));
							}
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, (LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity) {
								_entity.m_8061_(EquipmentSlot.CHEST, (LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate));
							}
							// Legs and boots are written back only for a totemed entity; otherwise
							// those stored stacks stay in MapVariables and the slots keep what
							// they hold.
							if (entity instanceof SteveEntity) {
								if ((entity.m_20088_().m_135370_(SteveEntity.DATA_Totemed))) {
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(1, (LegendaryModVariables.MapVariables.get(world).steve_armor_leggings));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity) {
										_entity.m_8061_(EquipmentSlot.LEGS, (LegendaryModVariables.MapVariables.get(world).steve_armor_leggings));
									}
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(0, (LegendaryModVariables.MapVariables.get(world).steve_armor_boots));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity) {
										_entity.m_8061_(EquipmentSlot.FEET, (LegendaryModVariables.MapVariables.get(world).steve_armor_boots));
									}
								}
							}
							// Forces a block for the hit that ends the ender state.
							really = true;
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The ender eye sound marks the exit, played at the hit
									// position passed in.
									_level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")), SoundSource.VOICE, 2, 1);
								} else {
									_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")), SoundSource.VOICE, 2, 1,
											false);
								}
							}
						}
					}
					// Only a block decided before this point plays the blocked sound; a block set
					// by the ender entry below stays silent.
					if (really) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("legendary:blocked")), SoundSource.VOICE, 2, 1);
							} else {
								_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("legendary:blocked")), SoundSource.VOICE, 2, 1,
										false);
							}
						}
					} else {
						// entering the ender state: store the worn armor, strip it and teleport near the attacker
						if ((sourceentity.m_20270_(entity)) <= 13 && Math.random() <= 0.09) {
							really = true;
							if (entity instanceof SteveEntity) {
								SynchedEntityData _entdata = entity.m_20088_();
								_entdata.m_135381_(SteveEntity.DATA_ender, (boolean) true);
							}
							// A slot is saved only if its item differs from
							// Blocks.f_50016_.m_5456_(), so otherwise the stack stored earlier
							// stays in MapVariables; syncData runs after each write.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
								LegendaryModVariables.MapVariables.get(world).steve_armor_helmet = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
								LegendaryModVariables.MapVariables.get(world).syncData(world);
							}
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
								LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
								LegendaryModVariables.MapVariables.get(world).syncData(world);
							}
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
								LegendaryModVariables.MapVariables.get(world).steve_armor_leggings = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
								LegendaryModVariables.MapVariables.get(world).syncData(world);
							}
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
								LegendaryModVariables.MapVariables.get(world).steve_armor_boots = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
								LegendaryModVariables.MapVariables.get(world).syncData(world);
							}
							if (entity instanceof Player _player) {
								// All four slots are overwritten only after all four were saved,
								// so the saves read the pieces worn at the moment of the hit.
								_player.m_150109_().f_35975_.set(0, new ItemStack(Blocks.f_50016_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity) {
								_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
							}
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity) {
								_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
							}
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity) {
								_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
							}
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity) {
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
							}
							new Object() {
								// Runs the body, then queues itself every ticks ticks until total
								// calls have run; timedLoop(0, 3, 3) gives calls at delays 0, 3
								// and 6, since after the third call 3 > 3 fails.
								void timedLoop(int current, int total, int ticks) {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 90000, 10, (false), (false)));
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 90000, 10, (false), (false)));
									// The sound uses the x, y, z given to execute, captured once,
									// so all three play at the hit spot even after the entity has
									// moved.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 2, 1);
										} else {
											_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 2, 1,
													false);
										}
									}
									// The command runs from the entity's current position with
									// permission level 4, so the particles follow each teleport.
									if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
										entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
												entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
												("particle minecraft:dragon_breath ~ ~1 ~ 0.13 0.56 0.13 0 16 force"));
									{
										Entity _ent = entity;
										// Moves the entity to the attacker's position plus offsets
										// from Mth.m_216271_ with bounds -5 and 5 for x and z and
										// 0 and 2 for y, drawn fresh on each of the three calls.
										_ent.m_6021_((sourceentity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5)), (sourceentity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 2)),
												(sourceentity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5)));
										// A ServerPlayer also gets the move sent through
										// f_8906_.m_9774_ along with its current rotation.
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((sourceentity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5)), (sourceentity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 2)),
													(sourceentity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5)), _ent.m_146908_(), _ent.m_146909_());
									}
									// The lambda needs a local copy of ticks; the last queued call
									// still runs but then does nothing.
									int tick = ticks;
									LegendaryMod.queueServerWork(ticks, () -> {
										if (total > current + 1)
											timedLoop(current + 1, total, tick);
									});
								}
							}.timedLoop(0, (int) 3, (int) 3);
						}
						{
							// Counts every hit that was not blocked by the earlier roll or the
							// ender exit; a hit blocked by the ender entry above still counts,
							// since this block sits outside that if.
							int _value = (entity instanceof SteveEntity ? (int) (entity.m_20088_().m_135370_(SteveEntity.DATA_damage)) : 0) + 1;
							if (entity instanceof SteveEntity) {
								SynchedEntityData _entdata = entity.m_20088_();
								_entdata.m_135381_(SteveEntity.DATA_damage, (int) _value);
							}
						}
						// A 30% roll, and the m_21233_ minus m_21223_ gap divided by DATA_damage
						// must be at least 5. For example, a gap of 40 after 4 counted hits gives
						// 10, which passes; 12 after 4 gives 3, which fails. A count of 0 or less
						// never passes.
						if (Math.random() <= 0.3 && (entity instanceof SteveEntity ? (int) (entity.m_20088_().m_135370_(SteveEntity.DATA_damage)) : 0) > 0 && (((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1)
								- (entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1)) / (entity instanceof SteveEntity ? (int) (entity.m_20088_().m_135370_(SteveEntity.DATA_damage)) : 0)) >= 5) {
							if (entity instanceof LivingEntity _entity) {
								// Replaces whatever is in the main hand with Items.f_42436_, which
								// also makes the sword check at the end fail for this hit.
								ItemStack _setstack = new ItemStack(Items.f_42436_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							new Object() {
								// timedLoop(0, 6, 3) runs six times at delays 0, 3, 6, 9, 12 and
								// 15; each call passes m_21223_ plus 3 to m_21153_, so 18 is
								// requested in all, for example 100 toward 118.
								void timedLoop(int current, int total, int ticks) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.VOICE, 2, 1);
										} else {
											_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.VOICE, 2, 1,
													false);
										}
									}
									// Particles appear 1.6 above the entity's position at each of
									// the six calls, following it if it moves.
									if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
										entity.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
														entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
												("/execute positioned ~ ~1.6 ~ run particle minecraft:item golden_apple ^ ^ ^1 0.2 0.2 0.2 0 2"));
									if (entity instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1) + 3));
									int tick = ticks;
									LegendaryMod.queueServerWork(ticks, () -> {
										if (total > current + 1)
											timedLoop(current + 1, total, tick);
									});
								}
							}.timedLoop(0, (int) 6, (int) 3);
						}
						// After the counter reaches 6 it resets to -1, not 0; the next hit raises
						// it to 0, which the 30% check rejects, and reaching 6 again takes seven
						// more counted hits, 0 through 6.
						if ((entity instanceof SteveEntity ? (int) (entity.m_20088_().m_135370_(SteveEntity.DATA_damage)) : 0) >= 6) {
							if (entity instanceof SteveEntity) {
								SynchedEntityData _entdata = entity.m_20088_();
								_entdata.m_135381_(SteveEntity.DATA_damage, (int) -1);
							}
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1) + 6));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.splash_potion.break")), SoundSource.VOICE, 1, 1);
								} else {
									_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.splash_potion.break")), SoundSource.VOICE, 1, 1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_, x, y + 1, z, 10, 0.7, 1, 0.7, 0.5);
						}
					}
					// Checked on every hit that passed the guards, blocked or not, with a 5% roll;
					// the head refill and the heal above put other stacks in the main hand first,
					// so this can only match when neither ran on this hit.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == LegendaryModItems.LEGENDARY_SWORD_NORMOL.get() && Math.random() <= 0.05) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y + 1, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("legendary:lgds_wake")), SoundSource.VOICE, 1, 1);
							} else {
								_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("legendary:lgds_wake")), SoundSource.VOICE, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123767_, x, y + 2, z, 800, 3, 3, 3, 0);
						if (entity instanceof LivingEntity _entity) {
							// Swaps the held sword for LGDS_WAKE; the queued step below puts back
							// a new LEGENDARY_SWORD_NORMOL stack rather than the one that was
							// held.
							ItemStack _setstack = new ItemStack(LegendaryModItems.LGDS_WAKE.get());
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// After 60 ticks the main hand is set back to LEGENDARY_SWORD_NORMOL.
						LegendaryMod.queueServerWork(60, () -> {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(LegendaryModItems.LEGENDARY_SWORD_NORMOL.get());
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						});
					}
				}
			}
		}
		// true lets the damage through, false means it was blocked
		return !really;
	}
}
