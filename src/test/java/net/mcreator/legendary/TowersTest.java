/*
 * Drives the mod's tower blocks, lava coils and acid in the shared overworld of TestWorld and
 * checks what they do to spiders and to the one server player. Each test works on its own row of z
 * near x 40000, so blocks and mobs left by one test stay away from the next. A test places the
 * block, gives it power by setting the REDSTONE state beside it, then asserts on health, motion,
 * effects, sounds and particles. Every test ends by setting its blocks back to AIR and discarding
 * nearby non-player entities, because the world and its contents persist from test to test.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.legendary.block.LavaCoilBlock;
import net.mcreator.legendary.init.LegendaryModBlocks;
import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class TowersTest {
	/**
	 * Block states written beside a tower to give it power and to take that power away again.
	 */
	private static final BlockState REDSTONE = Blocks.f_50330_.m_49966_();
	private static final BlockState AIR = Blocks.f_50016_.m_49966_();

	/**
	 * Spawns a spider with MOB_SUMMONED at the block holding the point, then moves it to the exact
	 * fractional coordinates, since the spawn call only takes a BlockPos.
	 */
	private static Spider spider(ServerLevel level, double x, double y, double z) {
		Spider spider = EntityType.f_20479_.m_262496_(level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
		spider.m_6021_(x, y, z);
		return spider;
	}

	/**
	 * Discards every entity except server players within 16 blocks of pos; the player is kept
	 * because TestWorld hands the same one to every test.
	 */
	private static void clear(ServerLevel level, BlockPos pos) {
		for (Entity entity : level.m_45976_(Entity.class, new AABB(pos).m_82400_(16)))
			if (!(entity instanceof ServerPlayer))
				entity.m_146870_();
	}

	/**
	 * Resets the shared player at z 1000, at least 800 blocks from every tower row used here, and
	 * places the block at (40000, 64, z) with flag 3.
	 */
	private static BlockPos tower(Block block, int z) {
		TestWorld.player(40000, 64, 1000);
		BlockPos pos = new BlockPos(40000, 64, z);
		TestWorld.overworld().m_7731_(pos, block.m_49966_(), 3);
		return pos;
	}

	@Test
	void blastTowerStrikesOneEntityOnTheRisingEdgeOnly() {
		ServerLevel level = TestWorld.overworld();
		BlockPos pos = tower(LegendaryModBlocks.BLAST_TOWER.get(), 0);
		// The spiders stand 2.5 blocks either side of the tower along x, so one strike must hurt
		// one spider and leave the other at full health.
		Spider a = spider(level, 40002.5, 64, 0.5), b = spider(level, 39998.5, 64, 0.5);
		float full = a.m_21233_() * 2;
		// Cleared so that the count of 8 below holds only this strike's particles.
		level.particles.clear();
		level.m_7731_(pos.m_122029_(), REDSTONE, 3);
		float lost = full - a.m_21223_() - b.m_21223_();
		assertTrue(lost >= 3 && lost <= 5, "one strike of 3-5: " + lost);
		assertTrue(a.m_21223_() == a.m_21233_() || b.m_21223_() == b.m_21233_());
		List<LightningBolt> bolts = level.m_45976_(LightningBolt.class, new AABB(pos).m_82400_(6));
		assertEquals(1, bolts.size());
		assertTrue(bolts.get(0).isVisualOnly());
		assertEquals(8, level.particles.stream().filter(p -> p == ParticleTypes.f_175829_).count());
		// Power from a second side while the first still powers the tower is no new edge, so the
		// summed health must stay the same.
		level.m_7731_(pos.m_122024_(), REDSTONE, 3);
		assertEquals(full - lost, a.m_21223_() + b.m_21223_(), "still powered: no second strike");
		level.m_7731_(pos.m_122029_(), AIR, 3);
		level.m_7731_(pos.m_122024_(), AIR, 3);
		// f_19802_ is zeroed on both spiders before the power goes off and on again; that second
		// edge must raise the total lost by at least 3 more.
		a.f_19802_ = b.f_19802_ = 0;
		level.m_7731_(pos.m_122029_(), REDSTONE, 3);
		assertTrue(full - a.m_21223_() - b.m_21223_() >= lost + 3, "a new rising edge strikes again");
		level.m_7731_(pos.m_122029_(), AIR, 3);
		level.m_7731_(pos, AIR, 3);
		clear(level, pos);
	}

	@Test
	void frostTowerSlowsAndFreezesWhilePowered() {
		ServerLevel level = TestWorld.overworld();
		BlockPos pos = tower(LegendaryModBlocks.FROST_TOWER.get(), 40);
		// near is 3.5 blocks off along x and far 9.5 blocks off the other way, outside the range
		// of 6; both get the same z motion, so far's motion is the untouched baseline for the
		// ratio.
		Spider near = spider(level, 40003.5, 65, 40.5), far = spider(level, 39990.5, 65, 40.5);
		near.m_20256_(new Vec3(0, 0, 0.4));
		far.m_20256_(new Vec3(0, 0, 0.4));
		level.m_7731_(pos.m_122029_(), REDSTONE, 3);
		TestWorld.tick(1);
		// distance 3 of 6: closeness 0.75, horizontal motion x0.625
		assertEquals(0.625, near.m_20184_().f_82481_ / far.m_20184_().f_82481_, 1e-9);
		assertEquals(2, near.m_146888_());
		assertEquals(0, far.m_146888_());
		float health = near.m_21223_();
		assertEquals(health, near.m_21233_());
		// Setting 138 leaves near 2 below 140; one more powered tick brings it to 140, and at that
		// value the spider loses exactly 2 health.
		near.m_146917_(138);
		TestWorld.tick(1);
		assertEquals(140, near.m_146888_());
		assertEquals(health - 2, near.m_21223_(), 1e-6);
		level.m_7731_(pos.m_122029_(), AIR, 3);
		// Two unpowered ticks must change neither value, so the frost only acts while power is
		// present.
		TestWorld.tick(2);
		assertEquals(140, near.m_146888_(), "unpowered: no more frost");
		assertEquals(health - 2, near.m_21223_(), 1e-6);
		level.m_7731_(pos, AIR, 3);
		clear(level, pos);
	}

	@Test
	void stunTowerPushesEntitiesAwayAndSparesCreativePlayers() {
		ServerLevel level = TestWorld.overworld();
		BlockPos pos = tower(LegendaryModBlocks.STUN_TOWER.get(), 80);
		Spider spider = spider(level, 40002.5, 64, 80.5);
		// The spider starts with downward and forward motion, so the test can see that the push
		// replaces motion on every axis instead of adding to it.
		spider.m_20256_(new Vec3(0, -0.5, 0.7));
		ServerPlayer player = TestWorld.player(40000.5, 64, 82.5);
		// A creative player 2.5 blocks off along z is in range but must keep zero motion.
		player.setGameMode("creative");
		level.sounds.clear();
		level.m_7731_(pos.m_122024_(), REDSTONE, 3);
		// The spider, 2.5 blocks off along x, gets exactly (1.0, 0.3, 0.0): a push of 1 away from
		// the tower plus 0.3 upward, with its old motion gone.
		Vec3 push = spider.m_20184_();
		assertEquals(1.0, push.f_82479_, 1e-9);
		assertEquals(0.3, push.f_82480_, 1e-9);
		assertEquals(0.0, push.f_82481_, 1e-9);
		assertEquals(Vec3.f_82478_, player.m_20184_());
		assertTrue(level.sounds.contains(SoundEvents.f_11699_));
		player.setGameMode("survival");
		// Power is taken away and given again so the tower acts once more, now with the player in
		// survival, and the player gets the same push, (0, 0.3, 1), along z.
		level.m_7731_(pos.m_122024_(), AIR, 3);
		level.m_7731_(pos.m_122024_(), REDSTONE, 3);
		assertEquals(new Vec3(0, 0.3, 1), player.m_20184_());
		assertTrue(player.f_19864_, "a pushed player's motion is sent to its client");
		level.m_7731_(pos.m_122024_(), AIR, 3);
		level.m_7731_(pos, AIR, 3);
		clear(level, pos);
	}

	@Test
	void terrorHornPushesAndHurtsMobsWithinItsRadius() {
		ServerLevel level = TestWorld.overworld();
		BlockPos pos = tower(LegendaryModBlocks.TERROR_HORN.get(), 120);
		// near is 3 blocks off along z; corner is about (3.7, 3.7) from the block's centre, some
		// 5.2 blocks away, so it is inside the search box yet outside radius 4.
		Spider near = spider(level, 40000.5, 65, 123.5), corner = spider(level, 40004.2, 64, 124.2);
		// The survival player stands a block away and must take neither damage nor motion, so the
		// horn spares it.
		ServerPlayer player = TestWorld.player(40001.5, 64, 120.5);
		level.sounds.clear();
		level.m_7731_(pos.m_122012_(), REDSTONE, 3);
		assertTrue(level.sounds.contains(SoundEvents.f_12355_.get()));
		// near gets a push of 0.15 along z away from the horn, with 0.05 upward.
		assertEquals(new Vec3(0, 0.05, 0.15), near.m_20184_());
		float lost = near.m_21233_() - near.m_21223_();
		assertTrue(lost >= 3 && lost <= 5, "3-5 damage: " + lost);
		assertEquals(corner.m_21233_(), corner.m_21223_(), "in the box but beyond radius 4");
		assertEquals(player.m_21233_(), player.m_21223_());
		assertEquals(Vec3.f_82478_, player.m_20184_());
		level.m_7731_(pos.m_122012_(), AIR, 3);
		level.m_7731_(pos, AIR, 3);
		clear(level, pos);
	}

	@Test
	void poweredLavaCoilStackProtectsAZoneGrowingWithItsHeight() {
		ServerLevel level = TestWorld.overworld();
		ServerPlayer player = TestWorld.player(40000.5, 64, 158.5);
		BlockPos base = new BlockPos(40000, 64, 160);
		// The block under base gives the first coil a surface; each use on a top face then puts a
		// coil in the block above it.
		level.m_7731_(base.m_7495_(), Blocks.f_50470_.m_49966_(), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(LegendaryModItems.LAVA_COIL.get(), 3));
		player.useItemOn(base.m_7495_(), Direction.UP, InteractionHand.MAIN_HAND);
		player.useItemOn(base, Direction.UP, InteractionHand.MAIN_HAND);
		// Two stacked coils take the BOTTOM and TOP shapes; a third coil added later turns the
		// upper one into MIDDLE.
		assertEquals(LavaCoilBlock.CoilShape.BOTTOM, level.m_8055_(base).m_61143_(LavaCoilBlock.SHAPE));
		assertEquals(LavaCoilBlock.CoilShape.TOP, level.m_8055_(base.m_7494_()).m_61143_(LavaCoilBlock.SHAPE));
		// Blocks 8, 9 and 10 along x probe the edge of the zone: radius 8 for two coils covers at8
		// but not at9, and radius 12 for three coils covers at10.
		BlockPos at8 = base.m_7918_(8, 0, 0), at9 = base.m_7918_(9, 0, 0), at10 = base.m_7918_(10, 0, 0);
		for (BlockPos p : List.of(at8, at9, at10))
			level.m_7731_(p, Blocks.f_50090_.m_49966_(), 3);
		// Power set beside the top coil turns both coils ACTIVE, so it reaches the whole stack.
		level.m_7731_(base.m_7494_().m_122024_(), REDSTONE, 3);
		assertTrue(level.m_8055_(base).m_61143_(LavaCoilBlock.ACTIVE));
		assertTrue(level.m_8055_(base.m_7494_()).m_61143_(LavaCoilBlock.ACTIVE));
		assertFalse(player.breakBlock(at8), "radius 8 for two coils");
		// at9 is gone after this break, so after the third coil the test probes at10 instead.
		assertTrue(player.breakBlock(at9));
		player.useItemOn(base.m_7494_(), Direction.UP, InteractionHand.MAIN_HAND);
		assertEquals(LavaCoilBlock.CoilShape.MIDDLE, level.m_8055_(base.m_7494_()).m_61143_(LavaCoilBlock.SHAPE));
		assertFalse(player.breakBlock(at10), "radius 12 for three coils");
		level.m_7731_(base.m_7494_().m_122024_(), AIR, 3);
		assertFalse(level.m_8055_(base).m_61143_(LavaCoilBlock.ACTIVE));
		assertTrue(player.breakBlock(at10), "unpowered: no zone");
		assertTrue(player.breakBlock(at8));
		// a redstone conductor beside a coil breaks it
		level.m_7731_(base.m_122029_(), Blocks.f_50090_.m_49966_(), 3);
		assertTrue(level.m_8055_(base).m_60795_());
		// Removes the conductor, the two upper coils and the block under base; base itself is
		// already AIR because the conductor broke that coil.
		for (BlockPos p : List.of(base.m_122029_(), base.m_7494_(), base.m_7918_(0, 2, 0), base.m_7495_()))
			level.m_7731_(p, AIR, 3);
		clear(level, base);
		// Under the Turkish locale, lowercasing 'I' gives a dotless i, so the shape's serialized
		// name must not depend on the default locale; finally restores the old locale so other
		// tests keep it.
		java.util.Locale locale = java.util.Locale.getDefault();
		java.util.Locale.setDefault(java.util.Locale.forLanguageTag("tr"));
		try {
			assertEquals("single", LavaCoilBlock.CoilShape.SINGLE.m_7912_());
		} finally {
			java.util.Locale.setDefault(locale);
		}
	}

	@Test
	void entityStandingInAcidTakesMagicDamageAndPoison() {
		ServerLevel level = TestWorld.overworld();
		// Only resets the shared player and moves it far from the acid at z 200.
		TestWorld.player(40000, 64, 1000);
		BlockPos pos = new BlockPos(40000, 64, 200);
		level.m_7731_(pos, LegendaryModBlocks.ACID.get().m_49966_(), 3);
		Spider spider = spider(level, 40000.5, 64, 200.5);
		TestWorld.tick(1);
		assertEquals(spider.m_21233_() - 2, spider.m_21223_(), 1e-6);
		MobEffectInstance poison = spider.f_20945_.get(MobEffects.f_19614_);
		assertNotNull(poison);
		assertEquals(0, poison.m_19564_());
		assertEquals(60, poison.m_19557_());
		level.m_7731_(pos, AIR, 3);
		clear(level, pos);
	}
}
