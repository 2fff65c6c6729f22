/*
 * Tests anvil rules, food and armour effects, a critical-hit enchantment and skeleton equipment as
 * the mod's handlers apply them. The anvil cases post AnvilUpdateEvent on the Forge bus and read
 * back the output, cost and material cost that the handlers set. The other tests use players at x
 * 10000.5, each at its own z so they do not interfere, and advance time with TestWorld.tick or
 * single server ticks.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import net.mcreator.legendary.init.LegendaryModEnchantments;
import net.mcreator.legendary.init.LegendaryModItems;
import net.mcreator.legendary.init.LegendaryModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import org.junit.jupiter.api.Test;

class EffectsTest {
	/**
	 * Builds an event with an empty name, zero base cost and a player, posts it, and returns it so
	 * callers can read what the handlers filled in.
	 */
	private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
		AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, "", 0, TestWorld.player(10000.5, 64, 4.5));
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	private static ItemStack enchanted(Item item, Enchantment enchantment, int level) {
		ItemStack stack = new ItemStack(item);
		stack.m_41663_(enchantment, level);
		return stack;
	}

	@Test
	void magmaCreamRepairsAQuarterAndNetheriteScrapAllButUnrepairableItems() {
		ItemStack sword = new ItemStack(Items.f_42388_);
		// Damage 1000 out of 1561: magma cream repairs 1561 / 4 = 390 (integer division), leaving
		// 610 damage for one level and one item.
		sword.m_41721_(1000);
		AnvilUpdateEvent cream = anvil(sword, new ItemStack(Items.f_42542_));
		assertEquals(1000 - 1561 / 4, cream.getOutput().m_41773_());
		assertEquals(1, cream.getCost());
		assertEquals(1, cream.getMaterialCost());
		// Scrap repairs fully to 0 damage at a cost of 3; the same sword stack is reused, which
		// works only because the handlers leave the input at 1000 damage, as the next assertion
		// checks.
		AnvilUpdateEvent scrap = anvil(sword, new ItemStack(Items.f_42419_));
		assertEquals(0, scrap.getOutput().m_41773_());
		assertEquals(3, scrap.getCost());
		assertEquals(1, scrap.getMaterialCost());
		assertEquals(1000, sword.m_41773_());
		ItemStack legendary = new ItemStack(LegendaryModItems.LEGENDARY_SWORD.get());
		legendary.m_41721_(10);
		// The mod's legendary sword gets no scrap repair at all: the output stays empty.
		assertTrue(anvil(legendary, new ItemStack(Items.f_42419_)).getOutput().m_41619_());
	}

	@Test
	void prismarineRaisesAnEnchantmentByOneAtMostThreeTimesWithOrWithoutDurability() {
		// One item with durability and one mod item, to show the rule holds either way.
		for (Item item : List.of(Items.f_42388_, LegendaryModItems.PURE_DIAMOND.get())) {
			ItemStack stack = enchanted(item, Enchantments.f_44977_, 1);
			// Each round feeds the last output back in, so the level climbs 2, 3, 4 at costs 5,
			// 10, 15, using one prismarine out of five.
			for (int upgrade = 1; upgrade <= 3; upgrade++) {
				AnvilUpdateEvent event = anvil(stack, new ItemStack(LegendaryModItems.PRISMARINE.get(), 5));
				stack = event.getOutput();
				assertEquals(1 + upgrade, EnchantmentHelper.m_44843_(Enchantments.f_44977_, stack));
				assertEquals(5 * upgrade, event.getCost());
				assertEquals(1, event.getMaterialCost());
			}
			// After three upgrades, a fourth gives an empty output, so the cap counts upgrades
			// rather than the level reached.
			assertTrue(anvil(stack, new ItemStack(LegendaryModItems.PRISMARINE.get())).getOutput().m_41619_());
		}
	}

	@Test
	void aPrismarineBookTakesAnItemsEnchantmentsAndGivesThemToAnother() {
		ItemStack sword = enchanted(Items.f_42388_, Enchantments.f_44977_, 3);
		sword.m_41663_(Enchantments.f_44986_, 2);
		// Putting the book on the right takes both enchantments from the sword into a new book of
		// the same item, for cost 5.
		AnvilUpdateEvent take = anvil(sword, new ItemStack(LegendaryModItems.PRISMARINE_BOOK.get()));
		ItemStack book = take.getOutput();
		assertSame(LegendaryModItems.PRISMARINE_BOOK.get(), book.m_41720_());
		assertEquals(Map.of(Enchantments.f_44977_, 3, Enchantments.f_44986_, 2), EnchantmentHelper.m_44831_(book));
		assertEquals(5, take.getCost());
		assertEquals(1, take.getMaterialCost());
		// A book that already holds enchantments cannot take more from the sword.
		assertTrue(anvil(sword, book).getOutput().m_41619_());
		AnvilUpdateEvent give = anvil(book, new ItemStack(LegendaryModItems.IRON_LONGSWORD.get()));
		assertSame(LegendaryModItems.IRON_LONGSWORD.get(), give.getOutput().m_41720_());
		assertEquals(Map.of(Enchantments.f_44977_, 3, Enchantments.f_44986_, 2), EnchantmentHelper.m_44831_(give.getOutput()));
		assertEquals(5, give.getCost());
		// With a stack of three on the right, the output is a single item.
		assertEquals(1, anvil(book, new ItemStack(Items.f_42416_, 3)).getOutput().m_41613_(), "one item for the one taken");
	}

	@Test
	void eatingATacoStartsTheTacoEffectWhichGivesItsEffectsUntilItEnds() {
		ServerPlayer player = TestWorld.player(10000.5, 64, 6.5);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(LegendaryModItems.TACO.get(), 2));
		// Starts eating; 32 ticks later the stack is down by one.
		player.useItem(InteractionHand.MAIN_HAND);
		TestWorld.tick(32);
		assertEquals(1, player.m_21205_().m_41613_());
		MobEffectInstance taco = player.f_20945_.get(LegendaryModMobEffects.TACO_EFFECT.get());
		assertEquals(4, taco.m_19564_());
		// Expected amplifier for each effect in the given list below, matched by index.
		int[] amplifiers = {16, 16, 9, 4, 1, 4};
		List<MobEffect> given = List.of(MobEffects.f_19617_, MobEffects.f_19616_, MobEffects.f_19595_, MobEffects.f_19611_, MobEffects.f_19605_, MobEffects.f_19618_);
		for (int i = 0; i < given.size(); i++)
			assertEquals(amplifiers[i], player.f_20945_.get(given.get(i)).m_19564_());
		// Ticks the server once for each remaining tick of the taco effect, so the effect has just
		// run out when the loop ends.
		for (int i = taco.m_19557_(); i > 0; i--)
			TestWorld.game.server.tickServer();
		assertNull(player.f_20945_.get(LegendaryModMobEffects.TACO_EFFECT.get()));
		for (MobEffect effect : given)
			assertFalse(player.f_20945_.containsKey(effect), effect.toString());
	}

	@Test
	void thePureDiamondArmorEffectSwapsTheArmourForTheEnchantedSetAndClearsItAtTheEnd() {
		ServerPlayer player = TestWorld.player(10000.5, 64, 8.5);
		ServerLevel level = TestWorld.overworld();
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
		// Sounds are cleared so that index 0 below is the first sound this effect plays.
		level.sounds.clear();
		player.m_7292_(new MobEffectInstance(LegendaryModMobEffects.PURE_DIAMOND_ARMOR_EFFECT.get(), 3));
		// The helmet worn beforehand must be moved into the main inventory, not lost.
		assertTrue(player.m_150109_().f_35974_.stream().anyMatch(stack -> stack.m_41720_() == Items.f_42472_));
		List<Item> set = List.of(LegendaryModItems.PURE_DIAMOND_ARMOR_BOOTS.get(), LegendaryModItems.PURE_DIAMOND_ARMOR_LEGGINGS.get(), LegendaryModItems.PURE_DIAMOND_ARMOR_CHESTPLATE.get(),
				LegendaryModItems.PURE_DIAMOND_ARMOR_HELMET.get());
		// Armour slots 0 to 3 hold boots, leggings, chestplate and helmet, matching the set list's
		// order; each must carry the same four enchantments.
		for (int i = 0; i < 4; i++) {
			ItemStack worn = player.m_150109_().f_35975_.get(i);
			assertSame(set.get(i), worn.m_41720_());
			assertEquals(Map.of(Enchantments.f_44965_, 4, Enchantments.f_44986_, 3, Enchantments.f_44975_, 1, Enchantments.f_44963_, 1), EnchantmentHelper.m_44831_(worn));
		}
		assertEquals("minecraft:item.armor.equip_netherite", level.sounds.get(0).toString());
		// The effect was given 3 ticks, so after 3 ticks it is gone, every armour slot is empty,
		// and the last sound is the breaking one.
		TestWorld.tick(3);
		assertFalse(player.f_20945_.containsKey(LegendaryModMobEffects.PURE_DIAMOND_ARMOR_EFFECT.get()));
		for (ItemStack worn : player.m_150109_().f_35975_)
			assertTrue(worn.m_41619_());
		assertEquals("minecraft:item.shield.break", level.sounds.get(level.sounds.size() - 1).toString());
	}

	@Test
	void eachPureDiamondPieceWornGivesItsEffectsWhileWorn() {
		ServerPlayer player = TestWorld.player(10000.5, 64, 10.5);
		List<Item> set = List.of(LegendaryModItems.PURE_DIAMOND_ARMOR_BOOTS.get(), LegendaryModItems.PURE_DIAMOND_ARMOR_LEGGINGS.get(), LegendaryModItems.PURE_DIAMOND_ARMOR_CHESTPLATE.get(),
				LegendaryModItems.PURE_DIAMOND_ARMOR_HELMET.get());
		List<List<MobEffect>> effects = List.of(List.of(MobEffects.f_19596_, MobEffects.f_19593_), List.of(MobEffects.f_19598_), List.of(MobEffects.f_19606_, MobEffects.f_19607_),
				List.of(MobEffects.f_19592_));
		// Expected amplifiers for each piece's effects, indexed like effects.
		int[][] amplifiers = {{2, 1}, {1}, {1, 1}, {4}};
		// Pieces are tested one at a time: worn for one tick to gain its effects, then removed for
		// one tick to lose them.
		for (int i = 0; i < 4; i++) {
			player.m_150109_().f_35975_.set(i, new ItemStack(set.get(i)));
			TestWorld.tick(1);
			for (int e = 0; e < effects.get(i).size(); e++)
				assertEquals(amplifiers[i][e], player.f_20945_.get(effects.get(i).get(e)).m_19564_(), set.get(i).toString());
			player.m_150109_().f_35975_.set(i, ItemStack.f_41583_);
			TestWorld.tick(1);
			for (MobEffect effect : effects.get(i))
				assertFalse(player.f_20945_.containsKey(effect));
		}
	}

	@Test
	void aCriticalHitWithCriticalHitDealsItsExtraDamageAndStartsTheCooldown() {
		ServerPlayer player = TestWorld.player(10000.5, 64, 12.5);
		ServerLevel level = TestWorld.overworld();
		Skeleton target = EntityType.f_20524_.m_262496_(level, new BlockPos(10001, 64, 12), MobSpawnType.SPAWN_EGG);
		// Maximum health of 100 keeps the target alive through all three hits, so each damage
		// value can be read off its health.
		target.m_21051_(Attributes.f_22276_).m_22100_(100);
		target.m_21153_(100);
		ItemStack sword = enchanted(Items.f_42388_, LegendaryModEnchantments.CRITICAL_HIT.get(), 1);
		player.m_21008_(InteractionHand.MAIN_HAND, sword);
		// on the ground: a plain hit of 1 + 3 + diamond 3
		player.m_5706_(target);
		assertEquals(93, target.m_21223_());
		assertFalse(player.m_36335_().m_41519_(Items.f_42388_));
		// falling: ×1.5, plus round((7 + 0.4² × ((1000 / 1.6 − 200) / 40) × level 1) × 1.5) = 13
		target.f_19802_ = 0;
		player.m_6853_(false);
		player.f_19789_ = 2;
		player.m_20256_(new Vec3(0, -0.4, 0));
		player.m_5706_(target);
		// Starting from 93, 10.5 plain and 13 extra leave 69.5.
		assertEquals(93 - 10.5F - 13, target.m_21223_());
		assertTrue(player.m_36335_().m_41519_(Items.f_42388_));
		assertEquals(1 + 8 + 1, sword.m_41773_());
		// on cooldown a critical hit is plain
		target.f_19802_ = 0;
		player.m_5706_(target);
		// On cooldown, only the plain 10.5 lands again.
		assertEquals(93 - 2 * 10.5F - 13, target.m_21223_());
		// Five ticks are enough for the cooldown to end.
		TestWorld.tick(5);
		assertFalse(player.m_36335_().m_41519_(Items.f_42388_));
		target.m_146870_();
	}

	@Test
	void overworldSkeletonsCanWearTheArcherHelmetThatNeverDropsNetherOnesNever() {
		ServerLevel overworld = TestWorld.overworld();
		ServerLevel nether = TestWorld.game.server.levels.get(Level.f_46429_);
		Skeleton helmeted = null;
		// A helmet is a chance, so up to 60 skeletons are spawned and discarded until one wears
		// something on its head; if none does, helmeted stays null and the next line fails.
		for (int i = 0; i < 60 && helmeted == null; i++) {
			Skeleton skeleton = EntityType.f_20524_.m_262496_(overworld, new BlockPos(10000, 64, 16), MobSpawnType.SPAWN_EGG);
			skeleton.m_146870_();
			if (!skeleton.m_6844_(EquipmentSlot.HEAD).m_41619_())
				helmeted = skeleton;
		}
		assertSame(LegendaryModItems.ARCHER_HELMET.get(), helmeted.m_6844_(EquipmentSlot.HEAD).m_41720_());
		// Drop chance 0 for the head slot means the archer helmet never drops.
		assertEquals(0F, helmeted.m_21519_(EquipmentSlot.HEAD));
		// Thirty nether spawns must all have an empty head slot.
		for (int i = 0; i < 30; i++) {
			Skeleton skeleton = EntityType.f_20524_.m_262496_(nether, new BlockPos(10000, 64, 16), MobSpawnType.SPAWN_EGG);
			skeleton.m_146870_();
			assertTrue(skeleton.m_6844_(EquipmentSlot.HEAD).m_41619_());
		}
	}
}
