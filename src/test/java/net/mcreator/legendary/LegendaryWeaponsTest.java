/*
 * Exercises the mod's weapons in one shared test overworld, each test working in its own z row
 * near x 60000. A test holds an item, moves or ticks the game through TestWorld, then checks the
 * held stack, the per-player variables, and the particles, sounds and explosions the level
 * records. Because the level and its recorded lists outlive each test, particle checks count only
 * entries added after a saved index, and tests remove the mobs and doors they spawn. The helpers
 * give a player an item, read the variables capability, count new particles and spawn skeletons or
 * owned teleport doors.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.legendary.entity.ObsidianPlaceEntity;
import net.mcreator.legendary.entity.TNTShootBulletEntity;
import net.mcreator.legendary.entity.TeleportDoorEntity;
import net.mcreator.legendary.init.LegendaryModEntities;
import net.mcreator.legendary.init.LegendaryModGameRules;
import net.mcreator.legendary.init.LegendaryModItems;
import net.mcreator.legendary.init.LegendaryModParticleTypes;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** Region x 60000, y 64, one z row per test. */
class LegendaryWeaponsTest {
	/**
	 * Every test in the class shares this overworld, so blocks, entities and the particle, sound
	 * and explosion records carry over between tests; hence the separate z rows and the counting
	 * from a saved index.
	 */
	private final ServerLevel level = TestWorld.overworld();

	/**
	 * Puts a fresh stack in the main hand, adding the enchantment only when the level is above
	 * zero (0 leaves it bare), and returns that same stack so a test can watch its tag and damage
	 * as the game changes it.
	 */
	private static ItemStack hold(ServerPlayer player, Item item, int sharpness) {
		ItemStack stack = new ItemStack(item);
		if (sharpness > 0)
			stack.m_41663_(Enchantments.f_44977_, sharpness);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	/**
	 * orElse(null) means a player without the capability gives null, and the test then fails on
	 * its first field access.
	 */
	private static LegendaryModVariables.PlayerVariables vars(Entity player) {
		return player.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Counts particles of one type recorded from index from onward, comparing by identity with the
	 * registered type; callers take from as level.particles.size() just before the ticks they
	 * measure, so earlier tests' particles are left out.
	 */
	private long particles(int from, Object type) {
		List<ParticleOptions> added = level.particles.subList(from, level.particles.size());
		return added.stream().filter(p -> p == type).count();
	}

	private Skeleton skeleton(int x, int y, int z) {
		// The skeleton starts at 20 health, which the damage checks below count down from.
		return EntityType.f_20524_.m_262496_(level, new BlockPos(x, y, z), MobSpawnType.MOB_SUMMONED);
	}

	private TeleportDoorEntity door(ServerPlayer owner, int x, int y, int z) {
		TeleportDoorEntity door = LegendaryModEntities.TELEPORT_DOOR.get().m_262496_(level, new BlockPos(x, y, z), MobSpawnType.MOB_SUMMONED);
		// Writes the owner's m_20149_() into DATA_Owner, so the door acts on that player's aim
		// point and is removed once that player stops holding the spear.
		door.m_20088_().m_135381_(TeleportDoorEntity.DATA_Owner, owner.m_20149_());
		return door;
	}

	@Test
	void sneakSwingSwapsTheSwordFormKeepingEnchantmentsAndStartsACooldown() {
		ServerPlayer player = TestWorld.player(60000.5, 64, 0.5);
		hold(player, LegendaryModItems.LEGENDARY_SWORD.get(), 5);
		// A swing while not sneaking leaves the sword as it is.
		player.m_21011_(InteractionHand.MAIN_HAND, false);
		assertSame(LegendaryModItems.LEGENDARY_SWORD.get(), player.m_21205_().m_41720_());
		player.m_20260_(true);
		// A sneaking swing swaps to the normal form, carrying the enchantment level 5 across.
		player.m_21011_(InteractionHand.MAIN_HAND, false);
		ItemStack normal = player.m_21205_();
		assertSame(LegendaryModItems.LEGENDARY_SWORD_NORMOL.get(), normal.m_41720_());
		assertEquals(5, normal.getEnchantmentLevel(Enchantments.f_44977_));
		// A second swing at once meets the cooldown, so the very same stack stays in hand.
		player.m_21011_(InteractionHand.MAIN_HAND, false);
		assertSame(normal, player.m_21205_());
		TestWorld.tick(10);
		// Ten ticks later the swing works again and swaps back, still at level 5.
		player.m_21011_(InteractionHand.MAIN_HAND, false);
		assertSame(LegendaryModItems.LEGENDARY_SWORD.get(), player.m_21205_().m_41720_());
		assertEquals(5, player.m_21205_().getEnchantmentLevel(Enchantments.f_44977_));
		TestWorld.tick(10);
	}

	@Test
	void sneakUseInAirAwakensTheSwordThenItRevertsWhenItsTimeRunsOut() {
		ServerPlayer player = TestWorld.player(60000.5, 64, 2.5);
		hold(player, LegendaryModItems.LEGENDARY_SWORD.get(), 5);
		// Sets up an effect, health 5 and an m_7311_ value of 100 so the awakening can be seen to
		// clear all three: no effects, health 20 and m_20094_ of 0.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
		player.m_21153_(5);
		player.m_7311_(100);
		// Using the sword while standing changes nothing.
		player.useItem(InteractionHand.MAIN_HAND);
		assertSame(LegendaryModItems.LEGENDARY_SWORD.get(), player.m_21205_().m_41720_());
		player.m_20260_(true);
		// The sneaking use awakens it: the same enchantment level, lgdsw set to 70, one chat line
		// and the lgds_wake sound as the last one recorded.
		player.useItem(InteractionHand.MAIN_HAND);
		assertSame(LegendaryModItems.LGDS_WAKE.get(), player.m_21205_().m_41720_());
		assertEquals(5, player.m_21205_().getEnchantmentLevel(Enchantments.f_44977_));
		assertEquals(70, vars(player).lgdsw);
		assertTrue(player.f_20945_.isEmpty());
		assertEquals(20, player.m_21223_());
		assertEquals(0, player.m_20094_());
		assertEquals(List.of("Wake up!"), player.messages);
		assertEquals("legendary:lgds_wake", level.sounds.get(level.sounds.size() - 1).m_11660_().toString());
		// lgdsw of 70 counts down: after 70 ticks the awakened form is still held, and on the 71st
		// it reverts at level 5 with the normal sword put on cooldown.
		TestWorld.tick(70);
		assertSame(LegendaryModItems.LGDS_WAKE.get(), player.m_21205_().m_41720_());
		TestWorld.tick(1);
		assertSame(LegendaryModItems.LEGENDARY_SWORD.get(), player.m_21205_().m_41720_());
		assertEquals(5, player.m_21205_().getEnchantmentLevel(Enchantments.f_44977_));
		assertTrue(player.m_36335_().m_41519_(LegendaryModItems.LEGENDARY_SWORD.get()));
		TestWorld.tick(100);
	}

	@Test
	void holdingTheSwordGivesItsBuffsAndTheWakeModeEndsAtTwoHundred() {
		ServerPlayer player = TestWorld.player(60000.5, 64, 4.5);
		ItemStack sword = hold(player, LegendaryModItems.LEGENDARY_SWORD.get(), 5);
		// One tick of holding gives both buffs at amplifier 4 and leaves CustomModelData at 0.
		TestWorld.tick(1);
		assertEquals(4, player.f_20945_.get(MobEffects.f_19592_).m_19564_());
		assertEquals(4, player.f_20945_.get(MobEffects.f_19618_).m_19564_());
		assertEquals(0, sword.m_41783_().m_128459_("CustomModelData"));
		// Forces wake mode one tick short of its end: the next tick raises waketime to 200 and
		// applies the wake state, an amplifier 50 effect and CustomModelData 114514.
		vars(player).wake = true;
		vars(player).waketime = 199;
		TestWorld.tick(1);
		assertEquals(50, player.f_20945_.get(MobEffects.f_19606_).m_19564_());
		assertEquals(114514, sword.m_41783_().m_128459_("CustomModelData"));
		assertEquals(200, vars(player).waketime);
		// The tick after waketime reaches 200 clears wake, resets waketime to 0 and strips the
		// enchantment from the held stack.
		TestWorld.tick(1);
		assertFalse(vars(player).wake);
		assertEquals(0, vars(player).waketime);
		assertEquals(0, sword.getEnchantmentLevel(Enchantments.f_44977_));
	}

	@Test
	void holdingTheSerpentSpearMovesTheAimPointAlongTheLookUntilABlock() {
		ServerPlayer player = TestWorld.player(60000.5, 64, 6.5);
		// Yaw -90 points the look along +x, as the aim point's x values below show.
		player.m_146922_(-90);
		hold(player, LegendaryModItems.SERPENT_SPEAR.get(), 0);
		BlockPos wall = new BlockPos(60005, 65, 6);
		level.m_7731_(wall, Blocks.f_50470_.m_49966_(), 3);
		int from = level.particles.size();
		// The wall at x 60005 stops the aim point 0.1 short of its face, at 60004.9, y 65.6 and
		// the player's z 6.5, with serpent_def 200, one find particle and two purple bolts.
		TestWorld.tick(1);
		assertEquals(60004.9, vars(player).serpent_x, 1e-6);
		assertEquals(65.6, vars(player).serpent_y, 1e-6);
		assertEquals(6.5, vars(player).serpent_z, 1e-6);
		assertEquals(200, vars(player).serpent_def);
		assertEquals(1, particles(from, LegendaryModParticleTypes.SERPENT_SPEAR_FIND.get()));
		assertEquals(2, particles(from, LegendaryModParticleTypes.PURPLE_LIGHTBOLT.get()));
		// With the wall gone the aim point runs on to 60021.5, 21 blocks past the player's x of
		// 60000.5.
		level.m_7731_(wall, Blocks.f_50016_.m_49966_(), 3);
		TestWorld.tick(1);
		assertEquals(60021.5, vars(player).serpent_x, 1e-6);
	}

	@Test
	void aDoorOfTypeOneHurtsWhatLiesOnItsWayToTheAimPointAndBreaksNoBlock() {
		ServerPlayer player = TestWorld.player(60000.5, 64.25, 8.5);
		player.m_146922_(-90);
		hold(player, LegendaryModItems.SERPENT_SPEAR.get(), 3);
		// A wall at x 60012 and a skeleton at 60008 lie ahead, with the door at 60004 between the
		// player and them.
		level.m_7731_(new BlockPos(60012, 65, 8), Blocks.f_50470_.m_49966_(), 3);
		Skeleton skeleton = skeleton(60008, 65, 8);
		TeleportDoorEntity door = door(player, 60004, 65, 8);
		int from = level.particles.size();
		// The aim point stops at the skeleton's 60008.5 rather than the wall; the skeleton drops
		// to 2 health, the owner keeps 20 and the wall block survives.
		TestWorld.tick(1);
		assertEquals(60008.5, vars(player).serpent_x, 1e-6);
		assertEquals(2, skeleton.m_21223_());
		assertEquals(20, player.m_21223_());
		assertTrue(particles(from, LegendaryModParticleTypes.SERPENT_SPEAR_ATTACK.get()) > 0);
		assertSame(Blocks.f_50470_, level.m_8055_(new BlockPos(60012, 65, 8)).m_60734_());
		// Removed so they cannot act in later tests on the shared level.
		door.m_146870_();
		skeleton.m_146870_();
	}

	@Test
	void withDoSerpentBreakADoorDropsAndBreaksTheBlocksOnItsWay() {
		ServerPlayer player = TestWorld.player(60000.5, 64.5, 10.5);
		player.m_146922_(-90);
		hold(player, LegendaryModItems.SERPENT_SPEAR.get(), 0);
		level.m_7731_(new BlockPos(60010, 66, 10), Blocks.f_50470_.m_49966_(), 3);
		BlockPos onTheWay = new BlockPos(60006, 65, 12);
		level.m_7731_(onTheWay, Blocks.f_50090_.m_49966_(), 3);
		TeleportDoorEntity door = door(player, 60004, 65, 13);
		// The rule lives in the shared level's game rules, so finally turns it off again even if
		// the tick throws, keeping breaking off for later tests.
		GameRules.BooleanValue rule = level.m_6106_().m_5470_().m_46170_(LegendaryModGameRules.DO_SERPENT_BREAK);
		rule.set(true);
		try {
			TestWorld.tick(1);
		} finally {
			rule.set(false);
		}
		// The block on the door's way is now air and lies as its own item within one block; the
		// wall past it at 60010, 66 is untouched.
		assertTrue(level.m_8055_(onTheWay).m_60795_());
		ItemEntity drop = level.m_6443_(ItemEntity.class, new AABB(onTheWay).m_82400_(1), e -> true).get(0);
		assertSame(Blocks.f_50090_.m_5456_(), drop.m_32055_().m_41720_());
		assertSame(Blocks.f_50470_, level.m_8055_(new BlockPos(60010, 66, 10)).m_60734_());
		door.m_146870_();
		drop.m_146870_();
	}

	@Test
	void aDoorIsGoneOnceItsTimeRunsOutOrItsOwnerPutsTheSpearAway() {
		ServerPlayer player = TestWorld.player(60000.5, 64, 14.5);
		hold(player, LegendaryModItems.SERPENT_SPEAR.get(), 0);
		TeleportDoorEntity timed = door(player, 60003, 64, 14);
		// With DATA_EntityTime 2 the door is still there after 3 ticks and gone after the 4th.
		timed.m_20088_().m_135381_(TeleportDoorEntity.DATA_EntityTime, 2);
		TestWorld.tick(3);
		assertFalse(timed.m_213877_());
		TestWorld.tick(1);
		assertTrue(timed.m_213877_());
		// A door with no time set stays while the owner holds the spear and is removed one tick
		// after the main hand holds obsidian instead.
		TeleportDoorEntity held = door(player, 60003, 64, 14);
		TestWorld.tick(1);
		assertFalse(held.m_213877_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(LegendaryModItems.OBSIDIAN.get()));
		TestWorld.tick(1);
		assertTrue(held.m_213877_());
	}

	@Test
	void obsidianUsedInAirPlacesOwnedSpikesThatHurtAMobOnceAndVanish() {
		ServerPlayer player = TestWorld.player(60000.5, 64, 20.5);
		player.m_146922_(-90);
		ItemStack obsidian = hold(player, LegendaryModItems.OBSIDIAN.get(), 2);
		Skeleton skeleton = skeleton(60004, 65, 20);
		// Using obsidian in the air starts its cooldown, damages the stack to 15 and sets the x
		// speed to -1, opposite to the +x look.
		player.useItem(InteractionHand.MAIN_HAND);
		assertTrue(player.m_36335_().m_41519_(LegendaryModItems.OBSIDIAN.get()));
		assertEquals(15, obsidian.m_41773_());
		assertEquals(-1, player.m_20184_().f_82479_, 1e-6);
		List<ObsidianPlaceEntity> spikes = level.m_6443_(ObsidianPlaceEntity.class, new AABB(60000, 64, 20, 60014, 67, 21), e -> true);
		// Eleven spikes appear along the look; each names the player as owner, takes the
		// enchantment level 2 as damage and lives 20 ticks plus its whole-block distance from x
		// 60002.5, e.g. a spike at 60005.5 lives 20 + 3 = 23.
		assertEquals(11, spikes.size());
		for (ObsidianPlaceEntity spike : spikes) {
			assertEquals(player.m_20149_(), spike.m_20088_().m_135370_(ObsidianPlaceEntity.DATA_Owner));
			assertEquals(2, spike.m_20088_().m_135370_(ObsidianPlaceEntity.DATA_Damage));
			assertEquals(20 + (int) (spike.m_20185_() - 60002.5), spike.m_20088_().m_135370_(ObsidianPlaceEntity.DATA_EntityTime));
		}
		// One tick brings the skeleton to 3 health and five more leave it at 3, so it is hit once;
		// the owner is never hurt.
		TestWorld.tick(1);
		assertEquals(3, skeleton.m_21223_());
		assertEquals(20, player.m_21223_());
		TestWorld.tick(5);
		assertEquals(3, skeleton.m_21223_());
		assertTrue(spikes.stream().noneMatch(Entity::m_213877_));
		// None of the spikes is removed after 6 ticks, every one after 33.
		TestWorld.tick(27);
		assertTrue(spikes.stream().allMatch(Entity::m_213877_));
		skeleton.m_146870_();
	}

	@Test
	void theDemonTridentBurstGrowsWithUseTimeWhileSneaking() {
		ServerPlayer player = TestWorld.player(60000.5, 64, 24.5);
		hold(player, LegendaryModItems.DEMON_TRIDENT.get(), 0);
		Object bolt = LegendaryModParticleTypes.BLUE_LIGHTBOLT.get();
		int from = level.particles.size();
		// Merely holding the trident adds 2 blue bolts per tick.
		TestWorld.tick(1);
		assertEquals(2, particles(from, bolt));
		player.m_20260_(true);
		player.useItem(InteractionHand.MAIN_HAND);
		// After the sneaking use and 19 ticks, the 20th tick of use gives 4 * 8 + 5 = 37 bolts.
		TestWorld.tick(19);
		from = level.particles.size();
		TestWorld.tick(1);
		assertEquals(4 * 8 + 5, particles(from, bolt));
		// After m_21253_ the count falls back to 2 per tick.
		player.m_21253_();
		from = level.particles.size();
		TestWorld.tick(1);
		assertEquals(2, particles(from, bolt));
	}

	@Test
	void aTntShootBulletExplodesWhereItHits() {
		BlockPos block = new BlockPos(60003, 65, 30);
		level.m_7731_(block, Blocks.f_50470_.m_49966_(), 3);
		TNTShootBulletEntity bullet = LegendaryModEntities.TNT_SHOOT_BULLET.get().m_20615_(level);
		bullet.m_6034_(60000.5, 65.5, 30.5);
		bullet.m_20334_(1, 0, 0);
		level.m_7967_(bullet);
		int before = level.explosions.size();
		// Moving 1 block per tick from x 60000.5, the bullet does not explode in two ticks; on the
		// third it meets the block at 60003 and explodes with itself as source, radius 2, at about
		// 60002.49, just short of the face, and is removed.
		TestWorld.tick(2);
		assertEquals(before, level.explosions.size());
		TestWorld.tick(1);
		Explosion explosion = level.explosions.get(before);
		assertSame(bullet, explosion.source);
		assertEquals(2, explosion.radius);
		assertEquals(60002.49, explosion.x, 0.01);
		assertTrue(bullet.m_213877_());
	}

	@Test
	void theCoverOverlayShowsOnlyWhileTheSpearIsHeldSneakingOffCooldown() {
		ServerPlayer player = TestWorld.player(60000.5, 64, 34.5);
		hold(player, LegendaryModItems.SERPENT_SPEAR.get(), 0);
		// The overlay is checked on the client's local player, which is given its own spear.
		TestWorld.tick(1);
		LocalPlayer local = TestWorld.game.f_91074_;
		local.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(LegendaryModItems.SERPENT_SPEAR.get()));
		// The 200.0 / 200.0 text shows only with the spear held, sneaking and no cooldown on it;
		// finally restores the local player, which is shared with other tests.
		try {
			assertFalse(TestWorld.game.renderGui().drawnText.contains("200.0 / 200.0"));
			local.m_20260_(true);
			assertTrue(TestWorld.game.renderGui().drawnText.contains("200.0 / 200.0"));
			local.m_36335_().m_41524_(LegendaryModItems.SERPENT_SPEAR.get(), 1);
			assertFalse(TestWorld.game.renderGui().drawnText.contains("200.0 / 200.0"));
		} finally {
			local.m_20260_(false);
			local.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		}
	}

	@Test
	void aDoorOfTypeTwoHitsEveryFlaggedMobInRangeFromTheNextTickOn() {
		ServerPlayer player = TestWorld.player(60000.5, 64, 38.5);
		hold(player, LegendaryModItems.SERPENT_SPEAR.get(), 1);
		Skeleton near = skeleton(60006, 64, 42), far = skeleton(60030, 64, 20);
		TeleportDoorEntity door = door(player, 60003, 64, 38);
		// With DATA_EntityType 2, the first tick leaves the near skeleton at 20 health; the second
		// kills both it and the far one at 60030, 20, leaves the owner at 20 and adds 61 attack
		// particles.
		door.m_20088_().m_135381_(TeleportDoorEntity.DATA_EntityType, 2);
		TestWorld.tick(1);
		assertEquals(20, near.m_21223_());
		int from = level.particles.size();
		TestWorld.tick(1);
		assertEquals(0, near.m_21223_());
		assertEquals(0, far.m_21223_());
		assertEquals(20, player.m_21223_());
		assertEquals(61, particles(from, LegendaryModParticleTypes.SERPENT_SPEAR_ATTACK.get()));
		door.m_146870_();
		near.m_146870_();
		far.m_146870_();
	}
}
