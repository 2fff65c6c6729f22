/*
 * Tests a chest whose inventory is chosen by the item's custom name and by the dimension, not by
 * the block itself: chests sharing a name in one level open one 27-slot container. place puts an
 * Allay Chest item, renamed when a name is given, in the main hand and uses it on a block at y 64.
 * open returns the container of the ChestMenu that a use opens. Each test works at its own x near
 * 31000, so chests from different tests never share a position.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.legendary.block.entity.AllayChestBlockEntity;
import net.mcreator.legendary.init.LegendaryModBlockEntities;
import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;

class AllayChestTest {
	/** The player places an Allay Chest item (renamed when name is not null) at (x, 64, 0). */
	private static BlockPos place(Player player, int x, String name) {
		ItemStack stack = new ItemStack(LegendaryModItems.ALLAY_CHEST.get());
		if (name != null)
			stack.m_41714_(Component.m_237113_(name));
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		BlockPos pos = new BlockPos(x, 64, 0);
		player.useItemOn(pos, Direction.UP, InteractionHand.MAIN_HAND);
		return pos;
	}

	/** Right-clicks the chest and returns the inventory of the menu that opened, or null. */
	private static Container open(Player player, BlockPos pos) {
		// Runs before the use so that f_36096_ cannot still hold a ChestMenu from an earlier open,
		// which would be returned even when this use opens nothing.
		player.m_6915_();
		player.useItemOn(pos, Direction.UP, InteractionHand.MAIN_HAND);
		return player.f_36096_ instanceof ChestMenu menu ? menu.m_39261_() : null;
	}

	@Test
	void chestsWithTheSameNameShareOneInventoryAndOtherNamesDoNot() {
		ServerPlayer player = TestWorld.player(31000.5, 65, 2.5);
		BlockPos loot = place(player, 31000, "Loot"), second = place(player, 31002, "Loot");
		BlockPos other = place(player, 31004, "Other"), unnamed = place(player, 31006, null);
		BlockPos spaced = place(player, 31008, "Lo ot"), dashed = place(player, 31010, "Lo-ot");
		Container inventory = open(player, loot);
		assertEquals(27, inventory.m_6643_());
		inventory.m_6836_(0, new ItemStack(Items.f_42416_, 3));
		// Slot 1 is filled through "Lo ot" and read back through "Lo-ot" below, so names that
		// differ only by a space or a dash reach one inventory. Slot 0, filled through the first
		// "Loot" chest, likewise shows up in the second.
		open(player, spaced).m_6836_(1, new ItemStack(Items.f_42416_, 2));
		assertEquals(3, open(player, second).m_8020_(0).m_41613_());
		// "Other" opens an empty inventory, and the unnamed chest's slot 0 is empty, so neither
		// reaches the "Loot" contents.
		assertTrue(open(player, other).m_7983_());
		assertTrue(open(player, unnamed).m_8020_(0).m_41619_());
		assertEquals(2, open(player, dashed).m_8020_(1).m_41613_());
		player.m_6915_();
	}

	@Test
	void theSameNameInAnotherDimensionIsAnotherInventory() {
		ServerPlayer player = TestWorld.player(31020.5, 65, 2.5);
		open(player, place(player, 31020, "Loot")).m_6836_(2, new ItemStack(Items.f_42416_));
		ServerLevel nether = TestWorld.game.server.levels.get(Level.f_46429_);
		ServerPlayer visitor = new ServerPlayer(nether);
		visitor.m_6034_(31020.5, 65, 2.5);
		nether.m_7967_(visitor);
		// Same name and same x, y, z as the overworld chest, yet slot 2 is empty, so the dimension
		// is part of what picks the inventory.
		assertTrue(open(visitor, place(visitor, 31020, "Loot")).m_8020_(2).m_41619_());
		visitor.m_6915_();
		visitor.m_146870_();
		player.m_6915_();
	}

	@Test
	void aSolidBlockOnTopKeepsItShut() {
		ServerPlayer player = TestWorld.player(31030.5, 65, 2.5);
		BlockPos pos = place(player, 31030, "Loot");
		// Sets a block at the position above the chest (m_7494_); open then gets no ChestMenu and
		// returns null.
		TestWorld.overworld().m_7731_(pos.m_7494_(), Blocks.f_50470_.m_49966_(), 3);
		assertNull(open(player, pos));
	}

	@Test
	void openingAndClosingMoveTheLidAndPlayTheChestSounds() {
		ServerPlayer player = TestWorld.player(31040.5, 65, 2.5);
		BlockPos pos = place(player, 31040, "Lid");
		AllayChestBlockEntity lid = (AllayChestBlockEntity) TestWorld.game.level.m_7702_(pos);
		player.m_6915_();
		// Sounds from placing are cleared so the filter below sees only what opening and closing
		// play. The lid is read after 10 ticks each way, giving it time to reach fully open (1.0)
		// and fully shut (0.0).
		TestWorld.overworld().sounds.clear();
		open(player, pos);
		TestWorld.tick(10);
		assertEquals(1.0F, lid.m_6683_(1.0F), 1e-6);
		player.m_6915_();
		TestWorld.tick(10);
		assertEquals(0.0F, lid.m_6683_(1.0F), 1e-6);
		assertEquals(List.of(SoundEvents.f_11889_, SoundEvents.f_11888_), TestWorld.overworld().sounds.stream().filter(s -> s == SoundEvents.f_11889_ || s == SoundEvents.f_11888_).toList());
	}

	@Test
	void theInventorySurvivesSaveAndLoad() {
		ServerPlayer player = TestWorld.player(31050.5, 65, 2.5);
		BlockPos pos = place(player, 31050, "Vault");
		open(player, pos).m_6836_(4, new ItemStack(Items.f_42416_, 5));
		player.m_6915_();
		// Saves and unloads the level's data storage, so the 5 items in slot 4 must come back from
		// what was written.
		TestWorld.overworld().m_8895_().saveAndUnload();
		assertEquals(5, open(player, pos).m_8020_(4).m_41613_());
		player.m_6915_();
		// The name is also the file name, so it holds no colon.
		assertSame(DimensionChestSavedData.get(TestWorld.overworld(), "Vault"), TestWorld.overworld().m_8895_().m_164861_(DimensionChestSavedData::load, DimensionChestSavedData::new, "allay_chest_minecraft_overworld_named_Vault"));
	}

	@Test
	void theChestItemAndBlockEntityHaveTheirRenderers() {
		// Checks that the item's client extension and the block entity renderer map each yield the
		// mod's own renderer class.
		assertInstanceOf(AllayChestItemRenderer.class, IClientItemExtensions.of(LegendaryModItems.ALLAY_CHEST.get()).getCustomRenderer());
		assertInstanceOf(AllayChestRenderer.class, Main.blockEntityRenderers.get(LegendaryModBlockEntities.ALLAY_CHEST.get()));
	}
}
