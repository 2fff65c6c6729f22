/*
 * Tests the chain-mine command and key, the super jump, blast kick, side step and heavy attack
 * keys, and how player and map variables sync. Commands run as a server player and their results
 * are read from that player's capability and its recorded messages. Keys are pressed on the client
 * mappings, sometimes with client ticks; blocks are filled and counted through the shared
 * overworld. Tests that drop items or spawn mobs discard all but the player when they end.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.legendary.init.LegendaryModBlocks;
import net.mcreator.legendary.init.LegendaryModEnchantments;
import net.mcreator.legendary.init.LegendaryModItems;
import net.mcreator.legendary.init.LegendaryModKeyMappings;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class KeysAndCommandsTest {
	private static final ServerLevel LEVEL = TestWorld.overworld();
	private static final Block ORE = LegendaryModBlocks.RAINBOW_ORE.get();

	/**
	 * Reads the player's variable capability, or null if the player has none.
	 */
	private static LegendaryModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static void run(ServerPlayer player, String command) {
		// Runs the command with the player's own command source, so messages go to that player.
		TestWorld.game.server.m_129892_().m_230957_(player.m_20203_(), command);
	}

	/**
	 * Presses the key for one client tick, then releases it for one more.
	 */
	private static void tap(KeyMapping key) {
		key.m_7249_(true);
		TestWorld.game.tick();
		key.m_7249_(false);
		TestWorld.game.tick();
	}

	/**
	 * Lists every position in the box with all three ranges inclusive, so from = to gives one
	 * block.
	 */
	private static List<BlockPos> box(BlockPos from, BlockPos to) {
		List<BlockPos> all = new ArrayList<>();
		for (int x = from.m_123341_(); x <= to.m_123341_(); x++)
			for (int y = from.m_123342_(); y <= to.m_123342_(); y++)
				for (int z = from.m_123343_(); z <= to.m_123343_(); z++)
					all.add(new BlockPos(x, y, z));
		return all;
	}

	private static long ores(BlockPos from, BlockPos to) {
		return box(from, to).stream().filter(pos -> LEVEL.m_8055_(pos).m_60734_() == ORE).count();
	}

	/**
	 * Sets every block in the box to the block's default state with flag 3.
	 */
	private static void fill(BlockPos from, BlockPos to, Block block) {
		box(from, to).forEach(pos -> LEVEL.m_7731_(pos, block.m_49966_(), 3));
	}

	/** Fills a row of ore, breaks its first block and gives how many are left, then clears the row. */
	private static long breakOneOfARow(ServerPlayer player, int length) {
		// The row starts at x 20005 and runs length blocks along +x, clear of the player at x
		// 20000.
		BlockPos start = new BlockPos(20005, 64, 0), end = start.m_7918_(length - 1, 0, 0);
		fill(start, end, ORE);
		player.breakBlock(start);
		long left = ores(start, end);
		fill(start, end, Blocks.f_50016_);
		return left;
	}

	@Test
	void chainmineStoresModeAndCountAndRefusesOutOfRangeInput() {
		ServerPlayer player = TestWorld.player(20000, 64, 0);
		// Mode 0 and count 5 are stored, and both values come back as messages in that order.
		run(player, "chainmine 0 5");
		assertEquals(5, vars(player).AutoMine);
		assertEquals(0, vars(player).AutoMineMode);
		assertEquals(List.of("§3Chain Mine number set to 5.0", "§3Chain Mine mode set to 0.0"), player.messages);
		player.messages.clear();
		// Mode 0 is capped at 800 and mode 1 at 32; a mode of 2 is refused by the argument's own
		// range before the command runs.
		run(player, "chainmine 0 801");
		run(player, "chainmine 1 33");
		run(player, "chainmine 2 5");
		assertEquals(List.of("§4Failed to set the Chain Mine number with mode 0 (maximum is 800", "§4Failed to set the Chain Mine number with mode 1 (maximum is 32",
				"Double must not be more than 1.0, found 2.0"), player.messages);
		assertEquals(5, vars(player).AutoMine);
		assertEquals(0, vars(player).AutoMineMode);
		// A mode of 0.6 is taken as mode 1, and 32 is the largest count that mode accepts.
		run(player, "chainmine 0.6 32");
		assertEquals(32, vars(player).AutoMine);
		assertEquals(1, vars(player).AutoMineMode);
	}

	@Test
	void holdingTheChainMineKeyBreaksTheVeinUpToTheCountWithDrops() {
		ServerPlayer player = TestWorld.player(20000, 64, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42388_));
		run(player, "chainmine 0 5");
		player.messages.clear();
		LegendaryModKeyMappings.CHAIN_MINE.m_7249_(true);
		TestWorld.game.tick();
		assertTrue(vars(player).ChianMine);
		// A row of 8 with count 5: the first block and four more are mined, leaving 3, and the
		// sword takes one damage per block.
		assertEquals(3, breakOneOfARow(player, 8));
		assertEquals(5, player.m_21205_().m_41773_());
		// Drops are counted only at the player's position two blocks up, where all five mined
		// blocks drop their item.
		long abovePlayer = LEVEL.entities.stream().filter(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == LegendaryModItems.RAINBOW_ORE.get()
				&& e.m_20182_().equals(new Vec3(20000.5, 66.5, 0.5))).count();
		assertEquals(5, abovePlayer);
		LegendaryModKeyMappings.CHAIN_MINE.m_7249_(false);
		TestWorld.game.tick();
		assertFalse(vars(player).ChianMine);
		// With the key released, only the broken block goes and 7 remain.
		assertEquals(7, breakOneOfARow(player, 8));
		assertEquals(List.of("§1Chain Mine has been put into operation", "§bMined5.0", "§4Chain Mine has been closed"), player.messages);
		TestWorld.discardAllBut(LEVEL, player);
	}

	@Test
	void aNearlyWornOutToolStopsTheChainThreeUsesBeforeBreaking() {
		ServerPlayer player = TestWorld.player(20000, 64, 0);
		ItemStack sword = new ItemStack(Items.f_42388_);
		// Six uses left before the sword breaks.
		sword.m_41721_(sword.m_41776_() - 6);
		player.m_21008_(InteractionHand.MAIN_HAND, sword);
		run(player, "chainmine 0 10");
		LegendaryModKeyMappings.CHAIN_MINE.m_7249_(true);
		// With count 10 on a row of 8, only 5 blocks go: the chain stops when 3 uses remain, so
		// the sword keeps those 3 instead of breaking.
		assertEquals(5, breakOneOfARow(player, 8));
		LegendaryModKeyMappings.CHAIN_MINE.m_7249_(false);
		assertEquals(sword.m_41776_() - 3, player.m_21205_().m_41773_());
		TestWorld.discardAllBut(LEVEL, player);
	}

	@Test
	void cubeModeBreaksACubeOfTheSameBlockShiftedAlongTheLook() {
		ServerPlayer player = TestWorld.player(20000, 64, 0);
		player.m_146922_(0);
		player.m_146926_(0);
		BlockPos at = new BlockPos(20010, 70, 10);
		// A 7×7×7 cube of ore centred on at, with one block of another kind placed inside it,
		// leaves 342 ores.
		fill(at.m_7918_(-3, -3, -3), at.m_7918_(3, 3, 3), ORE);
		LEVEL.m_7731_(at.m_7918_(-1, -1, 0), Blocks.f_50090_.m_49966_(), 3);
		run(player, "chainmine 1 3");
		LegendaryModKeyMappings.CHAIN_MINE.m_7249_(true);
		player.breakBlock(at);
		LegendaryModKeyMappings.CHAIN_MINE.m_7249_(false);
		// Mode 1 with count 3 clears the 3×3×3 box x -2..0, y -2..0, z -1..1 around at, except the
		// one non-ore block: 27 - 1 = 26 mined.
		assertEquals(0, ores(at.m_7918_(-2, -2, -1), at.m_7918_(0, 0, 1)));
		assertEquals(342 - 26, ores(at.m_7918_(-3, -3, -3), at.m_7918_(3, 3, 3)));
		assertSame(Blocks.f_50090_, LEVEL.m_8055_(at.m_7918_(-1, -1, 0)).m_60734_());
		assertTrue(player.messages.contains("§bMined 26.0"));
		fill(at.m_7918_(-3, -3, -3), at.m_7918_(3, 3, 3), Blocks.f_50016_);
		TestWorld.discardAllBut(LEVEL, player);
	}

	@Test
	void superJumpKeyLaunchesWithAnElytraAndTheChestplateComesBackWhenDonthurtRunsOut() {
		ServerPlayer player = TestWorld.player(20000, 80, 0);
		ItemStack leggings = new ItemStack(Items.f_42474_);
		leggings.m_41663_(LegendaryModEnchantments.SUPER_JUMP.get(), 2);
		player.m_8061_(EquipmentSlot.LEGS, leggings);
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
		// Yaw -90 makes the launch go along +x: leggings with level 2 give an x speed of 2.
		player.m_146922_(-90);
		player.m_146926_(0);
		LegendaryModKeyMappings.SUPER_JUMP_OCCURRED.m_7249_(true);
		assertEquals(2, player.m_20184_().f_82479_, 1e-6);
		ItemStack elytra = player.m_6844_(EquipmentSlot.CHEST);
		assertSame(Items.f_42741_, elytra.m_41720_());
		// The chestplate is swapped for an elytra that carries both enchantments at level 10, and
		// donthurt starts at 10.
		assertEquals(10, elytra.getEnchantmentLevel(LegendaryModEnchantments.SUPER_JUMP.get()));
		assertEquals(10, elytra.getEnchantmentLevel(Enchantments.f_44975_));
		assertTrue(player.m_21255_());
		assertEquals(10, vars(player).donthurt);
		LegendaryModKeyMappings.SUPER_JUMP_OCCURRED.m_7249_(false);
		player.m_20256_(Vec3.f_82478_);
		tap(LegendaryModKeyMappings.SUPER_JUMP_OCCURRED);
		// A second press on the same leggings gives no motion while they are on cooldown.
		assertEquals(Vec3.f_82478_, player.m_20184_(), "leggings on cooldown");
		// Damage of 5 is ignored while donthurt runs.
		player.m_6469_(player.m_269291_().m_269264_(), 5);
		assertEquals(player.m_21233_(), player.m_21223_());
		// After 8 ticks the elytra is still worn; one more tick brings the chestplate back.
		TestWorld.tick(8);
		assertSame(elytra, player.m_6844_(EquipmentSlot.CHEST));
		TestWorld.tick(1);
		assertSame(Items.f_42473_, player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		TestWorld.tick(1);
		// Once donthurt has run out, the same 5 damage lands.
		player.m_6469_(player.m_269291_().m_269264_(), 5);
		assertEquals(player.m_21233_() - 5, player.m_21223_());
		TestWorld.tick(6);
	}

	@Test
	void blastKickKeyHurtsEntitiesAroundAndNotThePlayer() {
		ServerPlayer player = TestWorld.player(20000, 64, 0);
		ItemStack boots = new ItemStack(Items.f_42475_), elytra = new ItemStack(Items.f_42741_);
		boots.m_41663_(LegendaryModEnchantments.BLAST_KICK.get(), 1);
		elytra.m_41663_(LegendaryModEnchantments.SUPER_JUMP.get(), 10);
		player.m_8061_(EquipmentSlot.FEET, boots);
		player.m_8061_(EquipmentSlot.CHEST, elytra);
		// The chestplate stored here is what the kick puts back on in place of the elytra.
		vars(player).SuperJumpChestItem = new ItemStack(Items.f_42473_);
		player.m_36320_();
		Skeleton near = EntityType.f_20524_.m_20615_(LEVEL), far = EntityType.f_20524_.m_20615_(LEVEL);
		// The near skeleton is about 4.7 blocks away and the far one about 8.5, so the kick's
		// reach lies between them.
		near.m_6034_(20003.3, 64, 3.3);
		far.m_6034_(20006, 64, 6);
		LEVEL.m_7967_(near);
		LEVEL.m_7967_(far);
		player.m_20256_(new Vec3(1, 0, 0));
		tap(LegendaryModKeyMappings.BLAST_KICK_OCCURRED);
		assertEquals(near.m_21233_() - 5, near.m_21223_());
		assertEquals(far.m_21233_(), far.m_21223_());
		assertEquals(player.m_21233_(), player.m_21223_());
		// The kick sets donthurt to 6 and leaves a radius-2 explosion at the player's x, with no
		// damage to the player.
		assertEquals(6, vars(player).donthurt);
		Explosion explosion = LEVEL.explosions.get(LEVEL.explosions.size() - 1);
		assertEquals(2, explosion.radius);
		assertEquals(20000, explosion.x);
		assertSame(Items.f_42473_, player.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertFalse(player.m_21255_());
		assertEquals(Vec3.f_82478_, player.m_20184_());
		// Motion is set again and one server tick must zero it again, so the stop holds beyond the
		// key press.
		player.m_20256_(new Vec3(1, 0, 0));
		TestWorld.game.server.tickServer();
		assertEquals(Vec3.f_82478_, player.m_20184_(), "stopped again on the next tick");
		TestWorld.discardAllBut(LEVEL, player);
	}

	@Test
	void sideStepKeyPushesThePlayerToTheSideItStrafesTowardOrToItsRight() {
		ServerPlayer player = TestWorld.player(20000, 64, 0);
		LocalPlayer local = TestWorld.game.f_91074_;
		player.m_146922_(0);
		local.m_146922_(0);
		local.m_20256_(Vec3.f_82478_);
		// With this value at 1, the step goes toward +x; at 0 it goes toward -x; in both cases z
		// stays 0 at yaw 0.
		local.f_20900_ = 1;
		tap(LegendaryModKeyMappings.SIDE_STEP);
		local.f_20900_ = 0;
		assertTrue(local.m_20184_().f_82479_ > 0);
		assertEquals(0, local.m_20184_().f_82481_);
		// The server player's flag stays false, since the step moves only the client player.
		assertFalse(player.f_19864_);
		local.m_20256_(Vec3.f_82478_);
		tap(LegendaryModKeyMappings.SIDE_STEP);
		assertTrue(local.m_20184_().f_82479_ < 0);
		assertEquals(0, local.m_20184_().f_82481_);
	}

	@Test
	void heavyAttackCountsDownThenEndsWithACooldown() {
		ServerPlayer player = TestWorld.player(20000, 64, 0);
		vars(player).heavy_attack_item = new ItemStack(Items.f_42686_);
		// A count of 2 reaches 0 after two server ticks, spawning 14 particles of that type.
		vars(player).Heavy_Attack = 2;
		LEVEL.particles.clear();
		TestWorld.game.server.tickServer();
		TestWorld.game.server.tickServer();
		assertEquals(0, vars(player).Heavy_Attack);
		assertEquals(14, LEVEL.particles.stream().filter(p -> p == ParticleTypes.f_123797_).count());
		LEVEL.sounds.clear();
		// The tick after the count reaches 0 clears the stored item, puts that item on cooldown
		// and plays the beacon sound.
		TestWorld.game.server.tickServer();
		assertTrue(vars(player).heavy_attack_item.m_41619_());
		assertTrue(player.m_36335_().m_41519_(Items.f_42686_));
		assertTrue(LEVEL.sounds.contains(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate"))));
		TestWorld.tick(60);
	}

	@Test
	void valuesSetOnTheServerReachTheClientAndOutliveRespawn() {
		ServerPlayer player = TestWorld.player(20000, 64, 0);
		run(player, "chainmine 0 7");
		// A value set by a command on the server shows up in the client player's variables.
		assertEquals(7, vars(TestWorld.game.f_91074_).AutoMine);
		LegendaryModVariables.MapVariables map = LegendaryModVariables.MapVariables.get(LEVEL);
		map.steve_weapon = new ItemStack(Items.f_42388_);
		map.syncData(LEVEL);
		assertSame(Items.f_42388_, LegendaryModVariables.MapVariables.get(TestWorld.game.level).steve_weapon.m_41720_());
		// The weapon is emptied and synced again so later tests start with an empty map value.
		map.steve_weapon = ItemStack.f_41583_;
		map.syncData(LEVEL);
		// After respawn, both the new server player and the client still hold 7.
		TestWorld.game.respawn();
		assertEquals(7, vars(TestWorld.game.serverPlayer).AutoMine);
		assertEquals(7, vars(TestWorld.game.f_91074_).AutoMine);
	}
}
