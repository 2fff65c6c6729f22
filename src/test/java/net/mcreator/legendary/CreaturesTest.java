/*
 * Tests the mod's creatures in a shared test world: golems built from block columns, mounted
 * jumps, dashes and glides, taming, a thrown projectile, a charge attack and the entity renderers.
 * Mounts are built in the client level and driven by ticking the client while the rider's jumping
 * flag is set. Mobs that need server logic are spawned in the server overworld instead. Each test
 * works in the x band around 70000, and cleanUp runs after each test to clear that band from both
 * levels.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.mcreator.legendary.entity.BigBeakEntity;
import net.mcreator.legendary.entity.BlastFungusProjectileEntity;
import net.mcreator.legendary.entity.BrilliantBeetleEntity;
import net.mcreator.legendary.entity.FearlessFrogEntity;
import net.mcreator.legendary.entity.GrindstoneGolemEntity;
import net.mcreator.legendary.entity.MossyGolemEntity;
import net.mcreator.legendary.entity.PlankGolemEntity;
import net.mcreator.legendary.entity.RegalTigerEntity;
import net.mcreator.legendary.entity.SporebackEntity;
import net.mcreator.legendary.init.LegendaryModEntities;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CreaturesTest {
	/**
	 * Server overworld shared through TestWorld; spawned() and cleanUp both search its entity
	 * list.
	 */
	private final ServerLevel level = TestWorld.overworld();
	/**
	 * The client's local player, seated on every mount and reset after each test.
	 */
	private final LocalPlayer rider = TestWorld.game.f_91074_;

	@AfterEach
	void cleanUp() {
		// The flag goes down first so that a test which fails mid-jump does not leave the key held
		// for the next test.
		rider.jumping = false;
		rider.m_8127_();
		TestWorld.game.serverPlayer.m_8127_();
		// The loop walks a copy of the list, so discarding entities inside it does not change the
		// list being iterated; server players are skipped so they stay in the world.
		for (Entity entity : List.copyOf(level.entities))
			if (entity.m_20185_() > 69990 && entity.m_20185_() < 70100 && !(entity instanceof ServerPlayer))
				entity.m_146870_();
		// The client level is cleared by filtering its list directly, keeping only the rider.
		TestWorld.game.level.entities.removeIf(entity -> entity != rider && entity.m_20185_() > 69990 && entity.m_20185_() < 70100);
	}

	/** A tamed mount of this type in the client level, ridden by the local player, standing on the ground. */
	private <T extends TamableAnimal> T mount(EntityType<T> type, double x) {
		T mount = type.m_20615_(TestWorld.game.level);
		mount.m_6034_(x, 100, 0.5);
		mount.m_21828_(rider);
		mount.m_6853_(true);
		TestWorld.game.level.m_7967_(mount);
		// Both angles are zeroed so each test starts from the same look direction and then sets
		// only the angles it needs.
		rider.m_146922_(0.0F);
		rider.m_146926_(0.0F);
		rider.m_20329_(mount);
		return mount;
	}

	/** The jump key held for the given client ticks after the press, then released. */
	private void jump(int held) {
		rider.jumping = true;
		// The loop is inclusive, so the key is down for held + 1 ticks (jump(9) gives 10 ticks,
		// jump(0) one), followed by one release tick.
		for (int i = 0; i <= held; i++)
			TestWorld.game.tick();
		rider.jumping = false;
		TestWorld.game.tick();
	}

	/**
	 * Returns the first live entity of the class beyond x 69990, so only this band counts; it
	 * gives null when there is none, which the wrong-column test relies on.
	 */
	private Entity spawned(Class<?> type) {
		return level.entities.stream().filter(e -> type.isInstance(e) && !e.m_213877_() && e.m_20185_() > 69990).findFirst().orElse(null);
	}

	private void column(int x, Block... blocks) {
		// A server player stands at z 3.5 next to the column, holding the item that is placed on
		// top.
		TestWorld.player(x + 0.5, 64, 3.5).m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42047_));
		// Blocks are stacked so the last one lands at y 63: with two blocks, i = 0 and 1 give y 62
		// and 63; with one block, y 63.
		for (int i = 0; i < blocks.length; i++)
			level.m_7731_(new BlockPos(x, 64 - blocks.length + i, 0), blocks[i].m_49966_(), 3);
		// The held item is used on the top face of y 63, so it goes to y 64 above the column.
		TestWorld.game.serverPlayer.useItemOn(new BlockPos(x, 63, 0), Direction.UP, InteractionHand.MAIN_HAND);
	}

	@Test
	void pumpkinColumnsBecomeGolemsTamedToThePlacer() {
		column(70000, Blocks.f_50377_, Blocks.f_50470_);
		column(70010, Blocks.f_50470_, Blocks.f_152544_);
		column(70020, Blocks.f_49999_);
		ServerPlayer player = TestWorld.game.serverPlayer;
		// Each golem type must be owned by the placing player; the type's name labels a failing
		// assertion.
		for (Class<?> type : List.of(GrindstoneGolemEntity.class, MossyGolemEntity.class, PlankGolemEntity.class))
			assertSame(player, ((TamableAnimal) spawned(type)).m_269323_(), type.getSimpleName());
		// Only one column gives the mossy golem, so its x must be the middle column's 70010.
		assertEquals(70010, spawned(MossyGolemEntity.class).m_20183_().m_123341_());
		// Cells y 62 to 64 of all three columns must be empty, meaning both the column and the
		// placed block were used up.
		for (int x : new int[]{70000, 70010, 70020})
			for (int y = 62; y <= 64; y++)
				assertTrue(level.m_8055_(new BlockPos(x, y, 0)).m_60795_(), x + " " + y);
	}

	@Test
	void aPumpkinOnAWrongColumnStaysAPumpkin() {
		column(70030, Blocks.f_50470_, Blocks.f_50470_);
		// With a column of two identical blocks, the placed block stays at y 64 and the column
		// stays at y 63.
		assertSame(Blocks.f_50143_, level.m_8055_(new BlockPos(70030, 64, 0)).m_60734_());
		assertSame(Blocks.f_50470_, level.m_8055_(new BlockPos(70030, 63, 0)).m_60734_());
		// TamableAnimal is the search class, so any tamable entity spawned in the band would fail
		// this.
		assertNull(spawned(TamableAnimal.class));
	}

	@Test
	void aBigBeakJumpsOnTheFirstJumpAndGlidesOnTheSecond() {
		BigBeakEntity beak = mount(LegendaryModEntities.BIG_BEAK.get(), 70000.5);
		// Ten ticks of held jump make a full charge; the mount must be moving up and off the
		// ground.
		jump(9);
		assertTrue(beak.m_20184_().f_82480_ > 0.7, "a full charge adds the 0.8 jump strength");
		assertFalse(beak.m_20096_());
		// A 45° pitch makes the second, in-air jump a glide: 0.6 forward along z times cos(π/4)
		// gives about 0.4243, with a fixed sink of -0.18125.
		rider.m_146926_(45.0F);
		jump(0);
		assertEquals(0.6 * Math.cos(Math.PI / 4), beak.m_20184_().f_82481_, 1e-6);
		assertEquals(-0.18125, beak.m_20184_().f_82480_, 1e-6);
		// One more tick with the same vertical speed shows the glide holds its sink rate instead
		// of speeding up.
		TestWorld.game.tick();
		assertEquals(-0.18125, beak.m_20184_().f_82480_, 1e-6);
	}

	@Test
	void aBrilliantBeetleDashesAlongTheLookAgainstAWallAndGlidesAwayFromOne() {
		// At x 70000.3, off the ground, the beetle is right beside the block placed at x 70001.
		BrilliantBeetleEntity beetle = mount(LegendaryModEntities.BRILLIANT_BEETLE.get(), 70000.3);
		beetle.m_6853_(false);
		TestWorld.game.level.m_7731_(new BlockPos(70001, 100, 0), Blocks.f_50470_.m_49966_(), 3);
		rider.m_146922_(90.0F);
		rider.m_146926_(-30.0F);
		jump(9);
		Vec3 motion = beetle.m_20184_();
		// With yaw 90 and pitch -30, the dash goes toward negative x and upward, with no sideways
		// z part.
		assertTrue(motion.f_82479_ < -0.9 && motion.f_82480_ > 0.5 && Math.abs(motion.f_82481_) < 1e-6, motion.toString());
		// The wall is removed and the beetle moved 10 blocks away, so the next jump is a level
		// glide: x -0.8 and sink -0.0325.
		TestWorld.game.level.m_7731_(new BlockPos(70001, 100, 0), Blocks.f_50016_.m_49966_(), 3);
		beetle.m_6034_(70010.5, 100, 0.5);
		rider.m_146926_(0.0F);
		jump(0);
		assertEquals(-0.8, beetle.m_20184_().f_82479_, 1e-6);
		assertEquals(-0.0325, beetle.m_20184_().f_82480_, 1e-6);
	}

	@Test
	void aFearlessFrogJumpsTwiceBeforeLandingButNotAThirdTime() {
		ServerPlayer player = TestWorld.player(70040, 64, 0);
		// This server frog is tamed and right-clicked by the server player, so that player ends up
		// riding it, as checked after the loop.
		FearlessFrogEntity served = LegendaryModEntities.FEARLESS_FROG.get().m_262496_(level, new BlockPos(70040, 64, 0), MobSpawnType.MOB_SUMMONED);
		served.m_21828_(player);
		player.interactOn(served, InteractionHand.MAIN_HAND);
		FearlessFrogEntity frog = mount(LegendaryModEntities.FEARLESS_FROG.get(), 70040.5);
		// Baseline count of that sound, so only the three recorded during the jumps are measured.
		long sounds = level.sounds.stream().filter(SoundEvents.f_215695_::equals).count();
		for (int i = 0; i < 3; i++) {
			// Each round sets a downward speed of -0.5 before jumping, so an upward speed above
			// 0.5 afterwards shows a new jump: rounds 0 and 1 jump, round 2 does not.
			frog.m_20334_(0, -0.5, 0);
			jump(5);
			assertEquals(i < 2, frog.m_20184_().f_82480_ > 0.5, "jump " + i);
		}
		assertSame(served, player.m_20202_());
		assertEquals(sounds + 3, level.sounds.stream().filter(SoundEvents.f_215695_::equals).count());
	}

	@Test
	void aRegalTigerDashesThenWaitsOutItsCooldown() {
		RegalTigerEntity tiger = mount(LegendaryModEntities.REGAL_TIGER.get(), 70050.5);
		jump(9);
		// The first charged dash goes along +z (yaw 0) with lift above 0.3.
		assertTrue(tiger.m_20184_().f_82481_ > 0.9 && tiger.m_20184_().f_82480_ > 0.3, tiger.m_20184_().toString());
		// With wait 0, an immediate second dash must fail; after 13 idle ticks the cooldown has
		// passed and a dash must go through.
		for (int wait : new int[]{0, 13}) {
			// Grounding and zeroing velocity each round lets z speed above 0.3 be read only as a
			// new dash.
			tiger.m_6853_(true);
			tiger.m_20256_(Vec3.f_82478_);
			for (int i = 0; i < wait; i++)
				TestWorld.game.tick();
			jump(0);
			assertEquals(wait > 0, tiger.m_20184_().f_82481_ > 0.3, "after " + wait);
		}
	}

	@Test
	void tamingTakesTheRightFoodAndNoOther() {
		ServerPlayer player = TestWorld.player(70060, 64, 0);
		RegalTigerEntity tiger = LegendaryModEntities.REGAL_TIGER.get().m_262496_(level, new BlockPos(70060, 64, 0), MobSpawnType.MOB_SUMMONED);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42591_, 5));
		// The wrong food neither tames nor is eaten (the stack stays at 5), and the interaction
		// seats the player on the tiger instead.
		player.interactOn(tiger, InteractionHand.MAIN_HAND);
		assertFalse(tiger.m_21824_());
		assertEquals(5, player.m_21205_().m_41613_());
		assertSame(tiger, player.m_20202_());
		player.m_8127_();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42579_, 64));
		// Taming is a repeated chance, so the loop feeds up to 60 times and stops at the first
		// success.
		for (int i = 0; i < 60 && !tiger.m_21824_(); i++)
			player.interactOn(tiger, InteractionHand.MAIN_HAND);
		assertTrue(tiger.m_21824_());
		assertSame(player, tiger.m_269323_());
		assertTrue(player.m_21205_().m_41613_() < 64);
	}

	@Test
	void aGrindstoneGolemFedSmoothStoneIsTamedByTheServersRollAlone() {
		GrindstoneGolemEntity copy = LegendaryModEntities.GRINDSTONE_GOLEM.get().m_20615_(TestWorld.game.level);
		copy.m_6034_(70090.5, 64, 0.5);
		TestWorld.game.level.m_7967_(copy);
		rider.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42192_, 64));
		// Thirty feedings on the client copy must not tame it, because only the server decides.
		for (int i = 0; i < 30; i++)
			rider.interactOn(copy, InteractionHand.MAIN_HAND);
		// The rider's hand is emptied so the item does not carry into later tests.
		rider.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		assertFalse(copy.m_21824_(), "the client does not roll");
		ServerPlayer player = TestWorld.player(70090, 64, 0);
		GrindstoneGolemEntity golem = LegendaryModEntities.GRINDSTONE_GOLEM.get().m_262496_(level, new BlockPos(70090, 64, 0), MobSpawnType.MOB_SUMMONED);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42192_, 64));
		// The server golem is fed up to 60 times, stopping once tamed.
		for (int i = 0; i < 60 && !golem.m_21824_(); i++)
			player.interactOn(golem, InteractionHand.MAIN_HAND);
		assertSame(player, golem.m_269323_());
	}

	@Test
	void aSporebackThrowsABlastFungusAtItsTarget() {
		ServerPlayer player = TestWorld.player(70070, 64, 0.5);
		SporebackEntity sporeback = LegendaryModEntities.SPOREBACK.get().m_262496_(level, new BlockPos(70078, 64, 0), MobSpawnType.MOB_SUMMONED);
		// The target stands 8 blocks toward -x, so the projectile must fly mostly along -x (faster
		// than 1.2) with little z drift.
		sporeback.m_6504_(player, 1.0F);
		BlastFungusProjectileEntity fungus = (BlastFungusProjectileEntity) spawned(BlastFungusProjectileEntity.class);
		assertSame(sporeback, fungus.m_19749_());
		assertTrue(fungus.m_20184_().f_82479_ < -1.2 && Math.abs(fungus.m_20184_().f_82481_) < 0.35, fungus.m_20184_().toString());
		assertEquals(10, sporeback.getAttackAnimationTick());
	}

	@Test
	void aChargingGrindstoneGolemHurtsWhatItTouchesButNotItsOwner() {
		ServerPlayer owner = TestWorld.player(70080, 64, 0);
		LivingEntity victim = LegendaryModEntities.BADGER.get().m_262496_(level, new BlockPos(70080, 64, 0), MobSpawnType.MOB_SUMMONED);
		LivingEntity far = LegendaryModEntities.BADGER.get().m_262496_(level, new BlockPos(70090, 64, 0), MobSpawnType.MOB_SUMMONED);
		GrindstoneGolemEntity golem = LegendaryModEntities.GRINDSTONE_GOLEM.get().m_262496_(level, new BlockPos(70080, 64, 0), MobSpawnType.MOB_SUMMONED);
		golem.m_21828_(owner);
		golem.m_6710_(far);
		// The charge goal is taken from the golem's goal list; orElseThrow fails the test if the
		// golem has none.
		var charge = golem.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).filter(GrindstoneGolemEntity.ChargeAttackGoal.class::isInstance).findFirst().orElseThrow();
		assertTrue(charge.m_8036_());
		charge.m_8056_();
		// Fifteen ticks are the wind-up, which holds attack state 1; the sixteenth tick switches
		// to state 2 and launches at 1.05 along +x, toward the far target.
		for (int i = 0; i < 15; i++)
			charge.m_8037_();
		assertEquals(1, golem.getAttackState());
		charge.m_8037_();
		assertEquals(2, golem.getAttackState());
		assertEquals(1.05, golem.m_20184_().f_82479_, 1e-6);
		// One server tick of the charge must hit the badger standing on the golem's spot for
		// exactly 5 and knock it upward, while the owner at the same spot keeps full health.
		TestWorld.game.server.tickServer();
		assertEquals(5.0F, victim.m_21233_() - victim.m_21223_());
		assertTrue(victim.m_20184_().f_82480_ > 0.25);
		assertEquals(owner.m_21233_(), owner.m_21223_());
	}

	@Test
	void everyRendererBakesItsModelAndNamesATexture() {
		List<ResourceLocation> ids = ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.m_135827_().equals("legendary")).toList();
		// The count pins how many entity types the mod registers in its namespace; adding or
		// removing one means updating the 17.
		assertEquals(17, ids.size());
		for (ResourceLocation id : ids) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) Main.entityRenderers.get(type);
			Entity entity = type.m_20615_(TestWorld.game.level);
			// Only living renderers have a model to check; other renderers just render and name a
			// texture.
			if (renderer instanceof LivingEntityRenderer<?, ?> living)
				assertNotNull(living.m_7200_(), id.toString());
			renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), null, 0);
			// The texture path of each type must lie under textures/.
			assertTrue(renderer.m_5478_(entity).m_135815_().startsWith("textures/"), id.toString());
		}
	}
}
