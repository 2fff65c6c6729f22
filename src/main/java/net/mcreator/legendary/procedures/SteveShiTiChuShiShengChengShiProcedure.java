/*
 * Handles a Steve entity's first spawn. If the server level already holds a Steve entity whose
 * DATA_Steve flag is set, each such entity is teleported to the spawn point, the new entity is
 * removed and a wither death sound plays. Otherwise work is queued one server tick ahead. An
 * entity with DATA_Totemed set becomes a stronger, renamed "Angry Steve". Any other entity gets a
 * join message, a visible name and an enchanted armor set stored in the world's map variables. A
 * second task, queued from the first, raises health one tick later still.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.LegendaryMod;
import net.mcreator.legendary.entity.SteveEntity;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SteveShiTiChuShiShengChengShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerLevel can be scanned, so on any other world type this stays false and the
		// spawn branch runs.
		boolean Steve_exist = false;
		if (world instanceof ServerLevel _level) {
			for (Entity entityiterator : _level.m_8583_()) {
				// Matches only SteveEntity instances whose synced DATA_Steve flag is true; every
				// match is moved to the spawn coordinates, so several matches all gather at one
				// point.
				if (entityiterator instanceof SteveEntity _steve && _steve.m_20088_().m_135370_(SteveEntity.DATA_Steve)) {
					Steve_exist = true;
					Entity _ent = entityiterator;
					_ent.m_6021_(x, y, z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
		if (Steve_exist == true) {
			{
				// The entity is discarded only on the server side, leaving just the Steve entities
				// found above.
				if (!entity.m_9236_().m_5776_()) {
					entity.m_146870_();
				}
			}
			// With a null player the server-side call sends the sound to every nearby player,
			// while the client-side call plays it locally only; volume 10 lets it carry far.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.VOICE, 10, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.VOICE, 10, 1, false);
				}
			}
		} else {
			// Deferred by one server tick; the lambda captures the world, the entity and the
			// original coordinates, so sounds and particles use the spawn point even if the entity
			// has moved since.
			LegendaryMod.queueServerWork(1, () -> {
				if (entity instanceof SteveEntity steveEntity && steveEntity.m_20088_().m_135370_(SteveEntity.DATA_Totemed)) {
					if (world instanceof ServerLevel _level) {
						// The chat line goes to every player (@a) through a permission-level-4
						// command source placed at the spawn point.
						_level.m_7654_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										("/tellraw @a [{\"text\":\"<\",\"color\":\"white\"},{\"text\":\"Steve\",\"color\":\"dark_aqua\"},{\"text\":\"> \",\"color\":\"white\"},{\"text\":\"I Will Kill You!!!!!!!\",\"color\":\"dark_red\"}]"));
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.VOICE, 10, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.VOICE, 10, 1, false);
						}
					}
					if (world instanceof ServerLevel _level) {
						// Spawns 600 particles centred 1.5 blocks above the spawn point, spread
						// 2.5, 2.2 and 2.5 on the three axes, with speed 0.
						_level.m_8767_(ParticleTypes.f_123767_, x, (y + 1.5), z, 600, 2.5, 2.2, 2.5, 0);
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(6);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(6);
					((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(340);
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(1.2);
					// The section-sign codes colour the two words of the name, and the name only
					// shows overhead once CustomNameVisible is set below.
					entity.m_6593_(Component.m_237113_(("\u00A74Angry \u00A73Steve")));
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// The command runs as the entity itself (@s), at its position and
							// rotation with permission level 4, and is skipped on the client or
							// when there is no server.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent), ("data modify entity @s CustomNameVisible set value 1b"));
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("/tellraw @a {\"text\":\"Steve joined the game\",\"color\":\"yellow\"}"));
					}
					{
						Entity _setval = entity;
						if (_setval instanceof LivingEntity _entity)
							_entity.m_217045_();
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent), ("data modify entity @s CustomNameVisible set value 1b"));
						}
					}
					// The armor set is kept in the world's map variables rather than on the
					// entity: four pieces, each enchanted with the same two enchantments at levels
					// 5 and 4, with syncData called after each piece is assigned.
					LegendaryModVariables.MapVariables.get(world).steve_armor_helmet = new ItemStack(Items.f_42472_);
					LegendaryModVariables.MapVariables.get(world).syncData(world);
					LegendaryModVariables.MapVariables.get(world).steve_armor_helmet.m_41663_(Enchantments.f_44965_, (int) 5);
					LegendaryModVariables.MapVariables.get(world).steve_armor_helmet.m_41663_(Enchantments.f_44986_, (int) 4);
					LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate = new ItemStack(Items.f_42473_);
					LegendaryModVariables.MapVariables.get(world).syncData(world);
					LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate.m_41663_(Enchantments.f_44965_, (int) 5);
					LegendaryModVariables.MapVariables.get(world).steve_armor_chestplate.m_41663_(Enchantments.f_44986_, (int) 4);
					LegendaryModVariables.MapVariables.get(world).steve_armor_leggings = new ItemStack(Items.f_42474_);
					LegendaryModVariables.MapVariables.get(world).syncData(world);
					LegendaryModVariables.MapVariables.get(world).steve_armor_leggings.m_41663_(Enchantments.f_44965_, (int) 5);
					LegendaryModVariables.MapVariables.get(world).steve_armor_leggings.m_41663_(Enchantments.f_44986_, (int) 4);
					LegendaryModVariables.MapVariables.get(world).steve_armor_boots = new ItemStack(Items.f_42475_);
					LegendaryModVariables.MapVariables.get(world).syncData(world);
					LegendaryModVariables.MapVariables.get(world).steve_armor_boots.m_41663_(Enchantments.f_44965_, (int) 5);
					LegendaryModVariables.MapVariables.get(world).steve_armor_boots.m_41663_(Enchantments.f_44986_, (int) 4);
				}
				// Queued one more tick, so it runs after the branch above has changed attributes.
				// Both health writes ask for more than the maximum, and LivingEntity.setHealth
				// clamps to the maximum, so the entity ends at full health, for example 340 after
				// the angry branch raised max health.
				LegendaryMod.queueServerWork(1, () -> {
					{
						Entity _entity = entity;
						if (_entity instanceof LivingEntity _livEnt)
							_livEnt.m_21153_((float) ((_entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) + 1000));
					}
					{
						Entity _entity = entity;
						// The -1 fallbacks cannot apply here, because the outer check already
						// requires a LivingEntity.
						if (_entity instanceof LivingEntity _livEnt)
							_livEnt.m_21153_(
									(float) ((_entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) + (_entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1)));
					}
				});
			});
		}
	}
}
