/*
 * Exercises waystone naming and teleport end to end: the server player places a waystone, the
 * client player uses it to open the screen, and submit types into it and clicks, which sends the
 * text to the server. Assertions read the name from the server and client block entities, from
 * WaystoneSavedData, and from the chat lines the server player received. The saved data is never
 * cleared between tests, so each test uses its own x and its own names, because a name left by one
 * test would block that name in another.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import net.mcreator.legendary.block.entity.WaystoneBlockEntity;
import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class WaystoneTest {
	/** The server player places a waystone at (x, 64, 0) and stays beside it. */
	private static BlockPos place(int x) {
		// Resetting the player also clears its chat, which is why a test that places a second
		// waystone only sees the messages sent after that placement.
		ServerPlayer player = TestWorld.player(x + 0.5, 64, 2.5);
		BlockPos pos = new BlockPos(x, 64, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(LegendaryModItems.WAYSTONE.get()));
		player.useItemOn(pos, Direction.UP, InteractionHand.MAIN_HAND);
		return pos;
	}

	/** The client player right-clicks the waystone; returns the screen that opened. */
	private static Screen open(BlockPos pos) {
		TestWorld.game.f_91074_.useItemOn(pos, Direction.SOUTH, InteractionHand.MAIN_HAND);
		return TestWorld.game.f_91080_;
	}

	/** Types into the screen and clicks its button (centre of a 320x240 window, 30 below the field). */
	private static void submit(Screen screen, String text) {
		screen.type(text);
		screen.click(160, 140);
	}

	private static String name(BlockPos pos) {
		return ((WaystoneBlockEntity) TestWorld.overworld().m_7702_(pos)).getName();
	}

	private static String clientName(BlockPos pos) {
		return ((WaystoneBlockEntity) TestWorld.game.level.m_7702_(pos)).getName();
	}

	private static WaystoneSavedData save() {
		return WaystoneSavedData.get(TestWorld.overworld());
	}

	@Test
	void namingStoresTheNameInTheBlockEntityAndTheSavedDataAndTellsThePlayer() {
		BlockPos pos = place(30010);
		// The text is trimmed before it is stored: the outer spaces go, the inner one stays, and
		// both server and client then hold "Spawn Hub".
		submit(open(pos), "  Spawn Hub ");
		assertNull(TestWorld.game.f_91080_);
		assertEquals("Spawn Hub", name(pos));
		assertEquals("Spawn Hub", clientName(pos));
		// Lookup by "SPAWN HUB" still finds the waystone and the saved name comes back as "spawn
		// hub", so the saved data matches names without regard to case.
		assertEquals(pos, save().getPos("SPAWN HUB"));
		assertEquals("spawn hub", save().getName(pos));
		assertEquals(List.of("§aWaystone named \"Spawn Hub\""), TestWorld.game.serverPlayer.messages);
	}

	@Test
	void aBlankNameSendsNothing() {
		BlockPos pos = place(30020);
		submit(open(pos), "   ");
		assertNull(TestWorld.game.f_91080_);
		assertEquals("", name(pos));
		assertEquals("", save().getName(pos));
		assertEquals(List.of(), TestWorld.game.serverPlayer.messages);
	}

	@Test
	void aTakenNameInAnyCaseAndARenameAreRefused() {
		BlockPos market = place(30030);
		submit(open(market), "Market");
		BlockPos other = place(30033);
		submit(open(other), "MARKET");
		assertEquals("", name(other));
		// The packet goes straight to the server, bypassing the screen, and asks to rename a
		// waystone that already has a name, which is refused.
		NetworkHandler.sendToServer(new WaystoneSetPacket(WaystoneSetPacket.ActionType.NAME, "Bazaar", market));
		assertEquals("Market", name(market));
		assertNull(save().getPos("bazaar"));
		assertEquals(List.of("§cName already taken!", "§cThis waystone is already named!"), TestWorld.game.serverPlayer.messages);
	}

	@Test
	void teleportByNameCostsALevelPerThousandBlocksAndLandsOnTheFirstFreeSpot() {
		// The target is 2500 blocks along x from the origin at 30100, so the cost is 2 levels,
		// counting whole thousands only, and 5 levels leave 3.
		BlockPos target = place(32600);
		submit(open(target), "Far Gate");
		// A 3x3 floor one block below the target and one more filled block beside it shape where
		// the first free spot is found; the player must land at (32599.5, 64, 0.5).
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				TestWorld.overworld().m_7731_(target.m_7918_(dx, -1, dz), Blocks.f_50470_.m_49966_(), 3);
		TestWorld.overworld().m_7731_(target.m_122012_(), Blocks.f_50470_.m_49966_(), 3);
		BlockPos origin = place(30100);
		submit(open(origin), "Origin");
		// Reset after Origin is named, so the chat holds only the teleport message.
		ServerPlayer player = TestWorld.player(30100.5, 64, 2.5);
		player.f_36078_ = 5;
		Screen screen = open(origin);
		submit(screen, "far gate");
		assertEquals(3, player.f_36078_);
		assertEquals(new Vec3(32599.5, 64, 0.5), player.m_20182_());
		assertEquals(List.of("§aTeleported to far gate (-2 levels)"), player.messages);
		player.f_36078_ = 0;
	}

	@Test
	void tooFewLevelsAnUnknownNameAndAFarPlayerAreRefusedWithoutAMove() {
		submit(open(place(32700)), "Outpost");
		BlockPos origin = place(30200);
		submit(open(origin), "Depot");
		ServerPlayer player = TestWorld.player(30200.5, 64, 2.5);
		player.f_36078_ = 1;
		// 1 level against a cost of 2 for 2500 blocks is refused with a message, and "Nowhere"
		// names no waystone.
		submit(open(origin), "Outpost");
		submit(open(origin), "Nowhere");
		// This puts the player 7 blocks further off than place leaves it; even with 10 levels
		// nothing moves or is spent, and no third chat line appears.
		player.m_6021_(30200.5, 64, 9.5);
		player.f_36078_ = 10;
		submit(open(origin), "Outpost");
		assertEquals(new Vec3(30200.5, 64, 9.5), player.m_20182_());
		assertEquals(10, player.f_36078_);
		assertEquals(List.of("§cNot enough experience! Need 2 levels.", "§cTarget waystone not found!"), player.messages);
		player.f_36078_ = 0;
	}

	@Test
	void breakingAWaystoneFreesItsName() {
		BlockPos quarry = place(30300);
		submit(open(quarry), "Quarry");
		TestWorld.game.serverPlayer.setGameMode("creative");
		// Breaking in creative must remove the saved entry and the client's block entity, after
		// which the same name can be given again.
		TestWorld.game.serverPlayer.breakBlock(quarry);
		assertNull(save().getPos("quarry"));
		assertNull(TestWorld.game.level.m_7702_(quarry));
		BlockPos next = place(30310);
		submit(open(next), "Quarry");
		assertEquals(next, save().getPos("quarry"));
	}

	@Test
	void theSavedDataSurvivesSaveAndLoad() {
		BlockPos pos = place(30400);
		submit(open(pos), "Lighthouse");
		WaystoneSavedData before = save();
		// After saveAndUnload, get returns a new instance that still finds the position, and
		// "LightHouse" checks that the lookup still ignores case.
		TestWorld.overworld().m_8895_().saveAndUnload();
		assertNotSame(before, save());
		assertEquals(pos, save().getPos("LightHouse"));
	}
}
