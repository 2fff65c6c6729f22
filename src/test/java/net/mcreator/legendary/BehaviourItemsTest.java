/*
 * Tests items that ally, call, cage or fight with mobs, using one overworld and one ServerPlayer
 * at x = 50000. spawn summons a type at an offset from there, and pet also calls m_21828_ with the
 * player on a Grindstone Golem. hold puts a new stack in the main hand and returns that same
 * stack, so counts, damage and tags are read from it. Assertions read what the test world records
 * (particles, sounds, pitches, explosions, chat messages), often counting from a size taken before
 * the action.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.legendary.entity.BlastFungusProjectileEntity;
import net.mcreator.legendary.entity.GrindstoneGolemEntity;
import net.mcreator.legendary.init.LegendaryModEntities;
import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BehaviourItemsTest {
	private static final int X = 50000;
	private static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
	private final ServerLevel level = TestWorld.overworld();
	private final ServerPlayer player = TestWorld.player(X + 0.5, 64, 0.5);

	@AfterEach
	void cleanUp() {
		// Walks a copy because entities are removed inside the loop; players are kept, and only
		// entities within 200 blocks of X on the x axis go.
		for (Entity entity : List.copyOf(level.entities))
			if (!(entity instanceof Player) && Math.abs(entity.m_20185_() - X) < 200)
				entity.m_146870_();
		// Clears the column that the blast fungus test builds at z = 6, so later tests start with
		// open space there.
		for (int y = 60; y < 70; y++)
			level.m_7731_(new BlockPos(X, y, 6), Blocks.f_50016_.m_49966_(), 3);
		level.m_6188_().m_83495_(player.m_6302_());
		player.m_146922_(0);
		player.m_146926_(0);
		player.m_21253_();
		TestWorld.tick(21);
	}

	private <T extends Entity> T spawn(EntityType<T> type, int dx, int dz) {
		return type.m_262496_(level, new BlockPos(X + dx, 64, dz), MobSpawnType.MOB_SUMMONED);
	}

	private GrindstoneGolemEntity pet(int dx, int dz) {
		GrindstoneGolemEntity golem = spawn(LegendaryModEntities.GRINDSTONE_GOLEM.get(), dx, dz);
		golem.m_21828_(player);
		return golem;
	}

	private ItemStack hold(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.m_21008_(MAIN, stack);
		return stack;
	}

	private PlayerTeam team(Entity entity) {
		// Players are looked up by m_6302_ and every other entity by m_20149_, so a mob and its
		// owner can be compared with assertSame.
		return level.m_6188_().m_83500_(entity instanceof Player ? entity.m_6302_() : entity.m_20149_());
	}

	@Test
	void sulphurChunkAlliesACreeperWithThePlayerAndIsUsedUp() {
		// Using a chunk on a creeper makes a team named team_ plus the first 8 characters of the
		// player's UUID (a UUID starting 1a2b3c4d gives team_1a2b3c4d). Both join it, and the
		// stack goes from 3 to 2.
		ItemStack chunk = hold(LegendaryModItems.SULPHUR_CHUNK.get(), 3);
		LivingEntity creeper = spawn(EntityType.f_20558_, 2, 0), zombie = spawn(EntityType.f_20501_, -2, 0);
		// Taken before the use, so the subList below holds only this use's particles, exactly 20
		// of which must be DustParticleOptions.
		int particles = level.particles.size();
		assertEquals(InteractionResult.SUCCESS, player.interactOn(creeper, MAIN));
		assertEquals("team_" + player.m_20148_().toString().substring(0, 8), team(player).m_5758_());
		assertSame(team(player), team(creeper));
		assertTrue(team(player).m_6260_());
		assertTrue(creeper.m_7307_(player));
		assertEquals(2, chunk.m_41613_());
		assertEquals(20, level.particles.subList(particles, level.particles.size()).stream().filter(p -> p instanceof DustParticleOptions).count());
		assertEquals(InteractionResult.PASS, player.interactOn(zombie, MAIN));
		assertNull(team(zombie));
		assertEquals(2, chunk.m_41613_());
		// In creative mode, using the chunk on a fresh creeper leaves the count at 2.
		player.setGameMode("creative");
		player.interactOn(spawn(EntityType.f_20558_, 0, 2), MAIN);
		assertEquals(2, chunk.m_41613_());
	}

	@Test
	void putridPollenAlliesAZombieButNotACreeper() {
		ItemStack pollen = hold(LegendaryModItems.PUTRID_POLLEN.get(), 2);
		LivingEntity zombie = spawn(EntityType.f_20501_, 2, 0), creeper = spawn(EntityType.f_20558_, -2, 0);
		// The reverse of the chunk: a creeper gives PASS and gets no team, while a zombie joins
		// the player's team and pollen goes from 2 to 1.
		assertEquals(InteractionResult.PASS, player.interactOn(creeper, MAIN));
		assertNull(team(creeper));
		assertEquals(InteractionResult.SUCCESS, player.interactOn(zombie, MAIN));
		assertSame(team(player), team(zombie));
		assertEquals(1, pollen.m_41613_());
	}

	@Test
	void prismarineOnARaiderAndATippedArrowOnASkeletonPacifyButAPlainArrowDoesNot() {
		LivingEntity pillager = spawn(EntityType.f_20513_, 2, 0), skeleton = spawn(EntityType.f_20524_, -2, 0), zombie = spawn(EntityType.f_20501_, 0, 2);
		ItemStack arrows = hold(Items.f_42412_, 4);
		// Plain arrows do nothing to a skeleton and stay at 4. Prismarine passes on a zombie but
		// works on a pillager, and only the arrow at Items.f_42738_ takes the skeleton; each
		// success uses exactly one item.
		assertEquals(InteractionResult.PASS, player.interactOn(skeleton, MAIN));
		assertNull(team(skeleton));
		assertEquals(4, arrows.m_41613_());
		ItemStack prismarine = hold(LegendaryModItems.PRISMARINE.get(), 4);
		assertEquals(InteractionResult.PASS, player.interactOn(zombie, MAIN));
		assertEquals(InteractionResult.SUCCESS, player.interactOn(pillager, MAIN));
		assertSame(team(player), team(pillager));
		assertEquals(3, prismarine.m_41613_());
		ItemStack tipped = hold(Items.f_42738_, 4);
		assertEquals(InteractionResult.SUCCESS, player.interactOn(skeleton, MAIN));
		assertSame(team(player), team(skeleton));
		assertEquals(3, tipped.m_41613_());
		assertNull(team(zombie));
	}

	@Test
	void hittingYourPacifiedMobTakesItOffTheTeam() {
		hold(LegendaryModItems.SULPHUR_CHUNK.get(), 1);
		LivingEntity creeper = spawn(EntityType.f_20558_, 2, 0);
		player.interactOn(creeper, MAIN);
		// Damage of 0.5 from the level's m_269264_ source keeps the creeper on the team; only the
		// player's own attack through m_5706_ removes it, and the later health check shows that
		// hit landed too.
		creeper.m_6469_(level.m_269111_().m_269264_(), 0.5F);
		assertSame(team(player), team(creeper));
		player.m_5706_(creeper);
		assertNull(team(creeper));
		assertTrue(creeper.m_21223_() < creeper.m_21233_() - 0.5F);
		assertFalse(creeper.m_7307_(player));
	}

	@Test
	void courageBannerCyclesItsModeOnSneakUseOnABlock() {
		ItemStack banner = hold(LegendaryModItems.COURAGE_BANNER.get(), 1);
		// Each sneaking use on a block returns SUCCESS and moves the mode: a banner with no mode
		// tag goes to RANDOM, then BIND, then ALL, with one chat message per step.
		player.m_20260_(true);
		for (int i = 0; i < 3; i++)
			assertEquals(InteractionResult.SUCCESS, player.useItemOn(new BlockPos(X, 63, 0), Direction.UP, MAIN));
		assertEquals(List.of("Banner mode: RANDOM", "Banner mode: BIND", "Banner mode: ALL"), player.messages);
		assertEquals("ALL", banner.m_41783_().m_128461_("mode"));
	}

	@Test
	void courageBannerSendsItsFollowersAtTheClickedTargetInEachMode() {
		ItemStack banner = hold(LegendaryModItems.COURAGE_BANNER.get(), 1);
		GrindstoneGolemEntity pet = pet(2, 0);
		Mob neutral = spawn(EntityType.f_20531_, -2, 0), stranger = spawn(EntityType.f_20558_, 0, 2);
		LivingEntity target = spawn(EntityType.f_20501_, 0, -3);
		// Using the banner in the air calls its followers: the pet navigates to the player and
		// neutral's f_26497_ becomes 1.2. The creeper is not a follower and gets no navigation
		// target.
		player.useItem(MAIN);
		assertSame(player, pet.m_21573_().targetEntity);
		assertEquals(1.2, neutral.m_21573_().f_26497_);
		assertNull(stranger.m_21573_().targetEntity);
		// This banner has no mode tag, yet it sends both followers at the target, as ALL does.
		assertEquals(InteractionResult.SUCCESS, player.interactOn(target, MAIN));
		assertSame(target, pet.m_5448_());
		assertSame(target, neutral.m_5448_());
		assertNull(stranger.m_5448_());
		assertTrue(level.particles.contains(ParticleTypes.f_175830_));
		pet.m_6710_(null);
		neutral.m_6710_(null);
		// Targets are cleared before each mode, so each check sees only what that use set; RANDOM
		// must pick exactly one of the two followers.
		banner.m_41784_().m_128359_("mode", "RANDOM");
		player.interactOn(target, MAIN);
		assertEquals(1, (pet.m_5448_() == target ? 1 : 0) + (neutral.m_5448_() == target ? 1 : 0));
		pet.m_6710_(null);
		neutral.m_6710_(null);
		// A sneaking use on a mob binds it: the creeper is refused and no bound_uuid is written,
		// while neutral is stored by UUID. In BIND mode, only neutral then attacks.
		player.m_20260_(true);
		player.interactOn(stranger, MAIN);
		assertFalse(banner.m_41783_().m_128441_("bound_uuid"));
		pet.m_6710_(null);
		neutral.m_6710_(null);
		player.interactOn(neutral, MAIN);
		assertEquals(neutral.m_20148_(), banner.m_41783_().m_128342_("bound_uuid"));
		player.m_20260_(false);
		banner.m_41784_().m_128359_("mode", "BIND");
		player.interactOn(target, MAIN);
		assertSame(target, neutral.m_5448_());
		assertNull(pet.m_5448_());
	}

	@Test
	void invasionHornCallsPetsAndPiglinsAndSendsThemAtATarget() {
		ItemStack horn = hold(LegendaryModItems.INVASION_HORN.get(), 1);
		GrindstoneGolemEntity pet = pet(2, 0);
		Mob piglin = spawn(EntityType.f_20511_, -2, 0), brute = spawn(EntityType.f_20512_, 0, 2), zombified = spawn(EntityType.f_20531_, 0, 3);
		LivingEntity target = spawn(EntityType.f_20501_, 0, -3);
		// Blowing the horn sends the piglin toward the player, sets the pet's f_26497_ to 1.25 and
		// leaves the brute alone. It also puts the horn on cooldown and plays f_12355_ last.
		player.useItem(MAIN);
		assertSame(player, piglin.m_21573_().targetEntity);
		assertEquals(1.25, pet.m_21573_().f_26497_);
		assertNull(brute.m_21573_().targetEntity);
		assertTrue(player.m_36335_().m_41519_(horn.m_41720_()));
		assertEquals(SoundEvents.f_12355_.get(), level.sounds.get(level.sounds.size() - 1));
		TestWorld.tick(20);
		assertEquals(InteractionResult.SUCCESS, player.interactOn(target, MAIN));
		// For pet and piglin, the target must be set by m_5448_ and also in the brain: as the
		// entity under f_26372_ and as its UUID under f_26334_.
		for (Mob mob : List.of(pet, piglin)) {
			assertSame(target, mob.m_5448_());
			assertSame(target, mob.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElseThrow());
			assertEquals(target.m_20148_(), mob.m_6274_().m_21952_(MemoryModuleType.f_26334_).orElseThrow());
		}
		assertNull(brute.m_5448_());
		assertNull(zombified.m_5448_());
	}

	@Test
	void invasionHornInSpreadModeSendsEachMobAtOneOfTheTargetsKind() {
		ItemStack horn = hold(LegendaryModItems.INVASION_HORN.get(), 1);
		player.m_20260_(true);
		player.useItemOn(new BlockPos(X, 63, 0), Direction.UP, MAIN);
		player.m_20260_(false);
		assertEquals("SPREAD", horn.m_41783_().m_128461_("horn_mode"));
		// The same sneaking use by the client's LocalPlayer must return a result whose m_19077_ is
		// true, so the client stops there. Its hand is emptied afterwards.
		LocalPlayer local = TestWorld.game.f_91074_;
		local.m_21008_(MAIN, new ItemStack(LegendaryModItems.INVASION_HORN.get()));
		local.m_20260_(true);
		InteractionResult onClient = local.useItemOn(new BlockPos(X, 63, 0), Direction.UP, MAIN);
		local.m_20260_(false);
		local.m_21008_(MAIN, ItemStack.f_41583_);
		assertTrue(onClient.m_19077_(), "the client does not go on to blow the horn");
		GrindstoneGolemEntity pet = pet(2, 0);
		Mob piglin = spawn(EntityType.f_20511_, -2, 0);
		// Across five tries in SPREAD mode, each mob goes for either the clicked zombie or the
		// other zombie, never the creeper, and its brain memory always matches m_5448_.
		LivingEntity target = spawn(EntityType.f_20501_, 0, -3), sameKind = spawn(EntityType.f_20501_, 1, -4), otherKind = spawn(EntityType.f_20558_, -1, -4);
		for (int i = 0; i < 5; i++) {
			player.interactOn(target, MAIN);
			for (Mob mob : List.of(pet, piglin)) {
				assertTrue(mob.m_5448_() == target || mob.m_5448_() == sameKind);
				assertSame(mob.m_5448_(), mob.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElseThrow());
			}
		}
	}

	@Test
	void lutePitchFollowsThePlayersLook() {
		hold(LegendaryModItems.LUTE.get(), 1);
		// Pitch falls linearly with m_146926_: -90 gives 2.0, 0 gives 1.25 and 90 gives 0.5, so
		// each 90 degrees moves it by 0.75.
		float[] expected = {2.0F, 1.25F, 0.5F};
		for (int i = 0; i < 3; i++) {
			player.m_146926_(-90 + 90 * i);
			player.useItem(MAIN);
			assertEquals(SoundEvents.f_12214_.get(), level.sounds.get(level.sounds.size() - 1));
			assertEquals(expected[i], level.pitches.get(level.pitches.size() - 1), 1e-5);
			assertSame(ParticleTypes.f_123758_, level.particles.get(level.particles.size() - 1));
		}
	}

	@Test
	void cageCapturesMobsRefusesPlayersBossesAndAFifthAndReleasesTheOldestFirst() {
		ItemStack cage = hold(LegendaryModItems.UNBREAKING_CAGE.get(), 1);
		LivingEntity creeper = spawn(EntityType.f_20558_, 2, 0);
		// Without sneaking the cage passes and the creeper stays; sneaking captures it and removes
		// it from the level.
		assertEquals(InteractionResult.PASS, player.interactOn(creeper, MAIN));
		assertFalse(creeper.m_213877_());
		player.m_20260_(true);
		assertEquals(InteractionResult.SUCCESS, player.interactOn(creeper, MAIN));
		assertTrue(creeper.m_213877_());
		// The client player and the mob held in dragon are both refused, each with its own chat
		// message, and dragon stays in the level.
		player.interactOn(TestWorld.game.f_91074_, MAIN);
		assertEquals("You cannot capture players!", player.messages.get(player.messages.size() - 1));
		LivingEntity dragon = spawn(EntityType.f_20565_, 0, 10);
		player.interactOn(dragon, MAIN);
		assertFalse(dragon.m_213877_());
		assertEquals("This creature is too powerful to be contained!", player.messages.get(player.messages.size() - 1));
		// Three more captures make four in all; the fifth zombie is refused with "The cage is
		// full!" and stays.
		for (EntityType<?> type : List.of(EntityType.f_20501_, EntityType.f_20513_, EntityType.f_20524_))
			assertEquals(InteractionResult.SUCCESS, player.interactOn(spawn(type, -2, 0), MAIN));
		LivingEntity fifth = spawn(EntityType.f_20501_, 0, 2);
		player.interactOn(fifth, MAIN);
		assertFalse(fifth.m_213877_());
		assertEquals("The cage is full!", player.messages.get(player.messages.size() - 1));
		assertEquals(1, cage.m_41783_().m_128451_("stored_mobs"));
		TestWorld.tick(1);
		// Using the cage on the top face of (X, 63, 3) releases the first mob caught, the creeper,
		// under its old UUID one block up at (X, 64, 3), leaving 3 entries in StoredEntities.
		assertEquals(InteractionResult.SUCCESS, player.useItemOn(new BlockPos(X, 63, 3), Direction.UP, MAIN));
		Entity released = level.m_8791_(creeper.m_20148_());
		assertNotNull(released);
		assertEquals(EntityType.f_20558_, released.m_6095_());
		assertEquals(new BlockPos(X, 64, 3), released.m_20183_());
		assertEquals(3, cage.m_41783_().m_128437_("StoredEntities", 10).size());
		assertTrue(level.sounds.contains(SoundEvents.f_11852_));
	}

	@Test
	void thrownBlastFungusExplodesWhereItLandsWithoutBreakingBlocks() {
		ItemStack fungus = hold(LegendaryModItems.BLAST_FUNGUS.get(), 3);
		// Builds a column at z = 6, y 62 to 67, for the thrown fungus to hit.
		for (int y = 62; y < 68; y++)
			level.m_7731_(new BlockPos(X, y, 6), Blocks.f_50470_.m_49966_(), 3);
		int explosions = level.explosions.size();
		player.useItem(MAIN);
		assertEquals(2, fungus.m_41613_());
		assertTrue(player.m_36335_().m_41519_(fungus.m_41720_()));
		BlastFungusProjectileEntity projectile = (BlastFungusProjectileEntity) level.entities.get(level.entities.size() - 1);
		TestWorld.tick(8);
		// After 8 ticks the projectile is gone. Its explosion, the first recorded since the throw,
		// must have interaction NONE, land within 1.3 of z = 6 and leave the player at full
		// health.
		assertTrue(projectile.m_213877_());
		Explosion explosion = level.explosions.get(explosions);
		assertEquals(Level.ExplosionInteraction.NONE, explosion.interaction);
		assertEquals(6.0, explosion.z, 1.3);
		assertEquals(player.m_21233_(), player.m_21223_());
		assertTrue(level.sounds.contains(SoundEvents.f_12388_));
	}

	@Test
	void blastFungusHittingAMobHurtsItAndExplodes() {
		hold(LegendaryModItems.BLAST_FUNGUS.get(), 1);
		// This zombie lies in the throw's path: within 6 ticks there must be exactly one explosion
		// and one f_12388_ sound, and the zombie loses at least 4 health while the player loses
		// none.
		LivingEntity zombie = spawn(EntityType.f_20501_, 0, 4);
		int explosions = level.explosions.size();
		level.sounds.clear();
		player.useItem(MAIN);
		TestWorld.tick(6);
		assertEquals(explosions + 1, level.explosions.size());
		assertEquals(1, level.sounds.stream().filter(s -> s == SoundEvents.f_12388_).count());
		assertTrue(zombie.m_21223_() <= zombie.m_21233_() - 4);
		assertEquals(player.m_21233_(), player.m_21223_());
	}

	@Test
	void gauntletFiresFireballsWhileHeldUsingMagmaBlocksAndStopsOneShortOfBreaking() {
		ItemStack gauntlet = hold(LegendaryModItems.GILDED_GAUNTLET.get(), 1);
		ItemStack magma = new ItemStack(Items.f_42258_, 2);
		player.m_150109_().m_6836_(5, magma);
		player.useItem(MAIN);
		assertTrue(player.m_6117_());
		// One tick after use starts there is one fireball, one magma block used, one point of item
		// damage, 2 health lost by the player and a push toward negative z.
		TestWorld.tick(1);
		assertEquals(1, fireballs());
		assertEquals(1, magma.m_41613_());
		assertEquals(1, gauntlet.m_41773_());
		assertEquals(player.m_21233_() - 2, player.m_21223_());
		assertTrue(player.m_20184_().f_82481_ < 0);
		assertTrue(level.sounds.contains(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.shoot"))));
		// Ten ticks later the second block is spent, giving a second fireball, and use stops with
		// the gauntlet still in hand.
		TestWorld.tick(10);
		assertEquals(2, fireballs());
		assertTrue(magma.m_41619_());
		assertFalse(player.m_6117_());
		assertSame(gauntlet, player.m_21205_());
		// With damage set to 63, a new use stops at once: no fireball, both magma blocks kept and
		// the gauntlet still held.
		gauntlet.m_41721_(63);
		player.m_150109_().m_6836_(5, new ItemStack(Items.f_42258_, 2));
		player.useItem(MAIN);
		TestWorld.tick(1);
		assertFalse(player.m_6117_());
		assertEquals(2, fireballs());
		assertEquals(2, player.m_150109_().m_8020_(5).m_41613_());
		assertSame(gauntlet, player.m_21205_());
	}

	private long fireballs() {
		return level.entities.stream().filter(e -> e instanceof LargeFireball && !e.m_213877_()).count();
	}

	@Test
	void sawHitHurtsOthersNearTheTargetLessWithDistance() {
		hold(LegendaryModItems.SWEEPING_SAW.get(), 1);
		LivingEntity target = spawn(EntityType.f_20501_, 0, 1), near = spawn(EntityType.f_20501_, 1, 1), far = spawn(EntityType.f_20501_, 0, 3), outside = spawn(EntityType.f_20501_, 0, 4);
		float full = near.m_21233_();
		level.sounds.clear();
		player.m_5706_(target);
		float dealt = full - target.m_21223_();
		assertTrue(dealt > 0);
		// Each other mob loses dealt × (1 − distance / 3 × 0.6): a mob 1.5 blocks away takes 0.7
		// of the dealt damage, one 3 blocks away takes 0.4.
		assertEquals(dealt * (1 - near.m_20270_(player) / 3 * 0.6), full - near.m_21223_(), 1e-3);
		assertEquals(dealt * (1 - far.m_20270_(player) / 3 * 0.6), full - far.m_21223_(), 1e-3);
		assertTrue(full - far.m_21223_() < full - near.m_21223_());
		assertEquals(full, outside.m_21223_());
		assertEquals(1, level.sounds.stream().filter(s -> s == SoundEvents.f_12317_).count(), "the sweep's own hits sweep no further");
		assertTrue(level.particles.contains(ParticleTypes.f_123766_));
	}
}
