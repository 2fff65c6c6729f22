/*
 * Drives one tick of a door entity's spear attack. It first finds the door's owner among the
 * players, and on the server it removes the door when the owner's main hand no longer holds the
 * serpent spear. It then walks a point up to 61 one-block steps from the door's position, aiming
 * at flagged living entities and damaging flagged entities it passes. Each step plays a sound,
 * spawns a particle by command and may break the block there. Afterwards the flag on every server
 * entity is set back, and the door turns to face the walk's last point.
 */
package net.mcreator.legendary.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.legendary.entity.TeleportDoorEntity;
import net.mcreator.legendary.init.LegendaryModGameRules;
import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TeleportDoorAttack2Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity dst = null;
		boolean mb = false;
		double mx = 0;
		double my = 0;
		double mz = 0;
		double vx = 0;
		double vy = 0;
		double vz = 0;
		double mo = 0;
		double damge = 0;
		// If no player's UUID matches the stored owner, dst stays null and damge stays 0, so later
		// hits are made with an amount of 0.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entity instanceof TeleportDoorEntity _datEntS ? _datEntS.m_20088_().m_135370_(TeleportDoorEntity.DATA_Owner) : "").equals(entityiterator.m_20149_())) {
				dst = entityiterator;
				if (!((dst instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == LegendaryModItems.SERPENT_SPEAR.get()) && !(entity.m_9236_().m_5776_())) {
					// Discarding does not end this call, so the walk below still runs for this
					// tick.
					entity.m_146870_();
				}
				// Damage is 33 plus the level of one enchantment on the owner's main-hand item;
				// level 5 gives 38.
				damge = 33 + (dst instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_);
			}
		}
		mx = x;
		my = y;
		mz = z;
		// mb true means the walk needs a new target; it starts true so the first step aims.
		mb = true;
		// Step along a line towards the nearest living entity not yet hit, damaging and optionally breaking blocks on the way
		for (int index0 = 0; index0 < (int) (61); index0++) {
			{
				// Candidates come from a box of half-width 62 around the start point, not the
				// moving point, and are sorted nearest the start first. Because mb turns false at
				// the first flagged living match, that nearest entity becomes the target.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(62), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (mb) {
						if (entityiterator != entity && entityiterator != dst) {
							if ((entityiterator) instanceof LivingEntity) {
								if (entityiterator.getPersistentData().m_128471_("SerpentAttackedIIIIIIINot")) {
									mb = false;
									mo = new Vec3(mx, my, mz).m_82554_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()));
									// The direction is a unit vector from the current point to the
									// target, so each step advances one block. Until the first
									// target is found it is zero and the point does not move.
									vx = (entityiterator.m_20185_() - mx) / mo;
									vy = (entityiterator.m_20186_() - my) / mo;
									vz = (entityiterator.m_20189_() - mz) / mo;
								}
							}
						}
					}
				}
			}
			{
				final Vec3 _center = new Vec3(mx, my, mz);
				// The hit test uses a box of half-width 1 around the current point and checks only
				// the flag, not whether the entity is living.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && entityiterator != dst) {
						if ((entityiterator).getPersistentData().m_128471_("SerpentAttackedIIIIIIINot")) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), dst), (float) (damge));
							// Setting mb again makes the next step aim at a new target. Clearing
							// the flag means each entity is hit at most once per call.
							mb = true;
							entityiterator.getPersistentData().m_128379_("SerpentAttackedIIIIIIINot", false);
						}
					}
				}
			}
			// On the server side the sound is broadcast to nearby players; on the client it plays
			// only locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(mx, my, mz),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("legendary:scream")), SoundSource.VOICE, (float) 0.02, 1);
				} else {
					_level.m_7785_(mx, my, mz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("legendary:scream")), SoundSource.VOICE, (float) 0.02, 1,
							false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The particle is spawned by running a command at the current point with
				// permission level 4 and suppressed output.
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(mx, my, mz), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle legendary:serpent_spear_attack ~ ~ ~ 0 0 0 0 0 force"));
			}
			// A game rule gates block breaking. The block's drops are spawned first, then the
			// block is removed without dropping anything itself.
			if ((world.m_6106_().m_5470_().m_46207_(LegendaryModGameRules.DO_SERPENT_BREAK))) {
				Block.m_49892_(world.m_8055_(BlockPos.m_274561_((mx), (my), (mz))), world, BlockPos.m_274561_((mx), (my), (mz)), null);
				world.m_46961_(BlockPos.m_274561_((mx), (my), (mz)), false);
			}
			mx = mx + vx;
			my = my + vy;
			mz = mz + vz;
		}
		// Sets the flag to true on every entity so the next call can target them again. An entity
		// whose data lacks the key reads as false, so it is neither aimed at nor hit until a reset
		// has given it the key.
		if (world instanceof ServerLevel _server) {
			for (Entity entityiterator : _server.m_8583_()) {
				entityiterator.getPersistentData().m_128379_("SerpentAttackedIIIIIIINot", true);
			}
		}
		// Turns the door's eyes toward the point where the walk stopped.
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(mx, my, mz));
	}
}
