/*
 * Fires a teleport door's beam from its position toward its owner's stored serpent target. The
 * owner is the player whose UUID string matches the door's DATA_Owner value, and that player's
 * capability and held item supply the target point and the damage. The beam then walks at most 42
 * one-block steps. At each step it hurts nearby entities, plays a sound and spawns a particle. If
 * the DO_SERPENT_BREAK game rule is on, it also breaks the block there.
 */
package net.mcreator.legendary.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.legendary.entity.TeleportDoorEntity;
import net.mcreator.legendary.init.LegendaryModGameRules;
import net.mcreator.legendary.init.LegendaryModItems;
import net.mcreator.legendary.init.LegendaryModParticleTypes;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TeleportDoorAttack1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With no matching owner the target stays at the door's own position and damage stays 0,
		// so the first distance check ends the beam at once.
		Entity owner = null;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double nx = 0;
		double ny = 0;
		double nz = 0;
		double damage = 0;
		sx = x;
		sy = y;
		sz = z;
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entity instanceof TeleportDoorEntity _door ? _door.m_20088_().m_135370_(TeleportDoorEntity.DATA_Owner) : "").equals((entityiterator.m_20149_()))) {
				owner = entityiterator;
				// A door whose owner is not holding the serpent spear in the main hand is
				// discarded on the server.
				if (!((owner instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ((LegendaryModItems.SERPENT_SPEAR.get())))) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				// A missing capability yields fresh PlayerVariables defaults instead of failing.
				sx = (owner.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_x;
				sy = (owner.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_y;
				sz = (owner.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables())).serpent_z;
				// Damage is 15 plus the main-hand item's level of this enchantment; for example,
				// level 5 gives 20.
				damage = 15 + (owner instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44977_);
			}
		}
		nx = x;
		ny = y;
		nz = z;
		// Turns the door so its eyes face the target; each step below follows this look direction.
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(sx, sy, sz));
		// Caps the beam at 42 steps, about 42 blocks, even when the target is farther away.
		for (int index0 = 0; index0 < (int) (42); index0++) {
			// Stops once within one block of the target. With the target about 10 blocks straight
			// ahead, the points at distances 10 down to 2 are processed, nine steps in all, before
			// this check ends the loop.
			if (new Vec3(sx, sy, sz).m_82554_(new Vec3(nx, ny, nz)) <= 1) {
				break;
			}
			{
				final Vec3 _center = new Vec3(nx, ny, nz);
				// Collects every entity within one block on each axis of the current point (a
				// 2×2×2 box), nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The door and its owner are spared; the damage is credited to the owner, and
					// with no owner the source has no attacker.
					if ((entityiterator != entity) && (entityiterator != owner)) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), owner), (float) damage);
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Volume 0.02 keeps the sound that repeats at every step quiet.
					_level.m_5594_(null, BlockPos.m_274561_(nx, ny, nz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("legendary:scream")), SoundSource.VOICE, (float) 0.02, 1);
				} else {
					_level.m_7785_(nx, ny, nz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("legendary:scream")), SoundSource.VOICE, (float) 0.02, 1, false);
				}
			}
			world.m_7106_((SimpleParticleType) LegendaryModParticleTypes.SERPENT_SPEAR_ATTACK.get(), nx, ny, nz, 0, 0, 0);
			if ((world.m_6106_().m_5470_().m_46207_(LegendaryModGameRules.DO_SERPENT_BREAK))) {
				BlockPos _pos = BlockPos.m_274561_(nx, ny, nz);
				// Drops the block's items first and then destroys it with dropping off, so its
				// items drop only once.
				Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(nx, ny, nz), null);
				world.m_46961_(_pos, false);
			}
			// step one unit along the door's look direction
			nx = nx + entity.m_20154_().f_82479_;
			ny = ny + entity.m_20154_().f_82480_;
			nz = nz + entity.m_20154_().f_82481_;
		}
	}
}
