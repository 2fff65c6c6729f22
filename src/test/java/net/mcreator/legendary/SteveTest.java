/*
 * Tests the Steve boss in a fixed part of the shared overworld: each test summons him with the
 * summon item used on a ground block, then drives him through ticks, hits and targets and checks
 * his place, health, held item, projectiles, sounds, chat and drops. Only one Steve may exist, so
 * summon() removes any live one first and cleanUp() clears every Steve and all non-player entities
 * in the region after each test. JUnit builds a new instance per test, so each test gets its own
 * player field at 60000.5, 64, 50.5.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.mcreator.legendary.entity.SteveEntity;
import net.mcreator.legendary.init.LegendaryModItems;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Region x 60000 to 60030, y 64, z 45 to 60: Steve is one of a kind, so each test starts with none. */
class SteveTest {
	private final ServerLevel level = TestWorld.overworld();
	private final ServerPlayer player = TestWorld.player(60000.5, 64, 50.5);
	/**
	 * Steve is summoned on top of this block, so he stands at 60002, 64, 50.
	 */
	private final BlockPos ground = new BlockPos(60002, 63, 50);

	private List<SteveEntity> steves() {
		// Leaves out Steves for which m_213877_ is true, the state the tests check to see that one
		// is gone.
		return level.entities.stream().filter(e -> e instanceof SteveEntity && !e.m_213877_()).map(e -> (SteveEntity) e).toList();
	}

	/** Removes every Steve and all but players in this class's region. */
	@AfterEach
	void cleanUp() {
		// The region is z from 45 up to but not including 60 and x within 20 of 60015; a Steve is
		// removed wherever he is, a player never.
		level.entities.stream().filter(e -> e instanceof SteveEntity || !(e instanceof ServerPlayer) && e.m_20189_() >= 45 && e.m_20189_() < 60 && Math.abs(e.m_20185_() - 60015) < 20).forEach(Entity::m_146870_);
	}

	/** Removes every Steve, then summons one on the ground block as the player and lets his spawn work run. */
	private SteveEntity summon() {
		steves().forEach(Entity::m_146870_);
		level.m_7731_(ground, Blocks.f_50470_.m_49966_(), 3);
		// A stack of 2 lets a test see one item used (count 1 after) and still hold one for a
		// second summon.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(LegendaryModItems.STEVE_SUMMON.get(), 2));
		player.useItemOn(ground, Direction.UP, InteractionHand.MAIN_HAND);
		// Two ticks let the spawn work run before the lookup; get(0) fails if no Steve appeared.
		TestWorld.tick(2);
		return steves().get(0);
	}

	private <T extends Entity> List<T> around(Class<T> type, Entity at) {
		// Entities of the type inside the given entity's block box grown by 3 on each side.
		return level.m_6443_(type, new AABB(at.m_20183_()).m_82400_(3), e -> true);
	}

	@Test
	void theSummonSpawnsOneAnnouncedSteveWithStoredArmourAndFullHealth() throws Exception {
		SteveEntity steve = summon();
		// He stands on the ground block, one summon item is used up and the map variables hold his
		// stored armour.
		assertEquals(new BlockPos(60002, 64, 50), steve.m_20183_());
		assertEquals(1, player.m_21205_().m_41613_());
		assertTrue(player.messages.contains("Steve joined the game"));
		LegendaryModVariables.MapVariables map = LegendaryModVariables.MapVariables.get(level);
		assertSame(Items.f_42472_, map.steve_armor_helmet.m_41720_());
		assertSame(Items.f_42475_, map.steve_armor_boots.m_41720_());
		assertEquals(5, map.steve_armor_chestplate.getEnchantmentLevel(Enchantments.f_44965_));
		assertEquals(230, steve.m_21223_());
		// Reads the bossInfo field by reflection to check its players: the summoner is listed, and
		// one tick after moving 300 blocks away he is not.
		Field bar = SteveEntity.class.getDeclaredField("bossInfo");
		bar.setAccessible(true);
		assertTrue(((ServerBossEvent) bar.get(steve)).m_8324_().contains(player));
		player.m_6021_(60300.5, 64, 50.5);
		TestWorld.tick(1);
		assertFalse(((ServerBossEvent) bar.get(steve)).m_8324_().contains(player));
	}

	@Test
	void aSecondSummonBringsTheFirstSteveThereInsteadOfASecondOne() {
		SteveEntity steve = summon();
		steve.m_6021_(60010.5, 64, 55.5);
		player.setGameMode("creative");
		// In creative the second use brings the same Steve back to the ground spot with the wither
		// death sound and leaves the count at 1.
		player.useItemOn(ground, Direction.UP, InteractionHand.MAIN_HAND);
		TestWorld.tick(1);
		assertEquals(List.of(steve), steves());
		assertEquals(new BlockPos(60002, 64, 50), steve.m_20183_());
		assertEquals("minecraft:entity.wither.death", level.sounds.get(level.sounds.size() - 1).m_11660_().toString());
		assertEquals(1, player.m_21205_().m_41613_());
	}

	@Test
	void aFarTargetIsShotWithArrowsAndANearOneMakesHimTakeASword() {
		SteveEntity steve = summon();
		steve.m_6710_(player);
		// At 17 blocks he shoots: no arrow in 20 ticks, then on the 21st one he owns with m_36789_
		// 6, pickup allowed and x speed about 2.9.
		player.m_6021_(60017.5, 64, 50.5);
		TestWorld.tick(20);
		assertTrue(around(Arrow.class, steve).isEmpty());
		TestWorld.tick(1);
		assertSame(Items.f_42411_, steve.m_21205_().m_41720_());
		Arrow arrow = around(Arrow.class, steve).get(0);
		assertSame(steve, arrow.m_19749_());
		assertEquals(6, arrow.m_36789_());
		assertSame(AbstractArrow.Pickup.ALLOWED, arrow.f_36705_);
		assertEquals(2.9, arrow.m_20184_().f_82479_, 0.05);
		// At 6 blocks he takes WOOPIE or the f_42388_ item and paths toward the player's x of
		// 60006.5.
		player.m_6021_(60006.5, 64, 50.5);
		TestWorld.tick(1);
		Item weapon = steve.m_21205_().m_41720_();
		assertTrue(weapon == LegendaryModItems.WOOPIE.get() || weapon == Items.f_42388_);
		assertEquals(60006.5, steve.m_21573_().target.f_82479_);
	}

	@Test
	void aHitInTheEnderStateIsBlockedAndBringsHisArmourBack() {
		SteveEntity steve = summon();
		steve.m_20088_().m_135381_(SteveEntity.DATA_ender, true);
		// In the ender state a player hit does no damage, clears the flag, gives back head and
		// chest armour but no leggings, targets the player and plays the blocked sound.
		player.m_5706_(steve);
		assertEquals(230, steve.m_21223_());
		assertFalse(steve.m_20088_().m_135370_(SteveEntity.DATA_ender));
		assertSame(Items.f_42472_, steve.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertSame(Items.f_42473_, steve.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertTrue(steve.m_6844_(EquipmentSlot.LEGS).m_41619_());
		assertSame(player, steve.m_5448_());
		assertEquals("legendary:blocked", level.sounds.get(level.sounds.size() - 1).m_11660_().toString());
	}

	@Test
	void damageWithNoAttackerHurtsHim() {
		SteveEntity steve = summon();
		// A 5-point hit from a source with no attacker is taken in full: 230 - 5 = 225.
		steve.m_6469_(steve.m_269291_().m_269264_(), 5);
		assertEquals(225, steve.m_21223_());
	}

	@Test
	void theAwakenedSwordTurnsBackIntoTheNormalOneAfterThreeSeconds() {
		SteveEntity steve = summon();
		Item normal = LegendaryModItems.LEGENDARY_SWORD_NORMOL.get();
		// Re-arms the normal sword before each zero-damage player hit, up to 400 tries, until one
		// hit awakens it; with his target cleared, 60 ticks (three seconds at 20 per second) turn
		// it back.
		for (int i = 0; i < 400 && steve.m_21205_().m_41720_() != LegendaryModItems.LGDS_WAKE.get(); i++) {
			steve.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(normal));
			steve.m_6469_(steve.m_269291_().m_269075_(player), 0);
		}
		assertSame(LegendaryModItems.LGDS_WAKE.get(), steve.m_21205_().m_41720_());
		steve.m_6710_(null);
		TestWorld.tick(60);
		assertSame(normal, steve.m_21205_().m_41720_());
	}

	@Test
	void theFirstCountedHitAfterTheCounterResetNeverHealsASlightlyHurtSteve() {
		SteveEntity steve = summon();
		for (int i = 0; i < 100; i++) {
			// Each round sets DATA_damage to -1 and health to 229, one below the 230 seen after
			// summoning, then hits for 0; the f_42411_ item must stay in hand every round.
			steve.m_20088_().m_135381_(SteveEntity.DATA_damage, -1);
			steve.m_21153_(229);
			steve.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42411_));
			steve.m_6469_(steve.m_269291_().m_269075_(player), 0);
			assertSame(Items.f_42411_, steve.m_21205_().m_41720_(), "a gap of 1 is no reason to eat");
		}
	}

	@Test
	void whenHeDiesAnAngrySteveComesBackAtTheKillerAndDropsTheLootWhenHeDies() {
		SteveEntity steve = summon();
		// DATA_DoHurt false and health 1 let one player hit kill him; he is removed with no
		// experience orbs, and an angry Steve marked DATA_Totemed appears 20 ticks later aimed at
		// the killer.
		steve.m_20088_().m_135381_(SteveEntity.DATA_DoHurt, false);
		steve.m_21153_(1);
		player.m_5706_(steve);
		assertTrue(steve.m_213877_());
		assertTrue(around(ExperienceOrb.class, steve).isEmpty());
		TestWorld.tick(19);
		assertTrue(steves().isEmpty());
		TestWorld.tick(1);
		SteveEntity angry = steves().get(0);
		assertTrue(angry.m_20088_().m_135370_(SteveEntity.DATA_Totemed));
		assertSame(player, angry.m_5448_());
		// Two ticks later the angry one has his coloured name, 340 health and has sent his chat
		// line.
		TestWorld.tick(2);
		assertEquals("\u00A74Angry \u00A73Steve", angry.m_7770_().getString());
		assertEquals(340, angry.m_21223_());
		assertTrue(player.messages.contains("<Steve> I Will Kill You!!!!!!!"));
		angry.m_20088_().m_135381_(SteveEntity.DATA_DoHurt, false);
		angry.m_21153_(1);
		player.m_5706_(angry);
		List<ItemEntity> drops = around(ItemEntity.class, angry);
		// One item may drop as several entities, so counts are summed per item before checking the
		// loot and the 2000-value orb.
		Map<Item, Integer> loot = drops.stream().collect(Collectors.toMap(d -> d.m_32055_().m_41720_(), d -> d.m_32055_().m_41613_(), Integer::sum));
		assertEquals(1, loot.get(LegendaryModItems.WOOPIE.get()));
		assertEquals(6, loot.get(Blocks.f_50721_.m_5456_()));
		assertEquals(12, loot.get(Blocks.f_50090_.m_5456_()));
		assertEquals(8, loot.get(Items.f_42686_));
		assertTrue(loot.get(LegendaryModItems.LEGENDARY_SWORD_NORMOL.get()) >= 1);
		assertTrue(around(ExperienceOrb.class, angry).stream().anyMatch(orb -> orb.f_20770_ == 2000));
	}

	@Test
	void killingAMobHealsHimAndClearsHisTarget() {
		SteveEntity steve = summon();
		Skeleton skeleton = EntityType.f_20524_.m_262496_(level, new BlockPos(60004, 64, 50), MobSpawnType.MOB_SUMMONED);
		steve.m_6710_(skeleton);
		steve.m_21153_(50);
		// His 100-damage hit kills the skeleton, raising his health from 50 to 50 + 5 * 20 + 40 =
		// 190 and clearing his target.
		skeleton.m_6469_(steve.m_269291_().m_269333_(steve), 100);
		assertEquals(50 + 5 * 20 + 40, steve.m_21223_());
		assertNull(steve.m_5448_());
	}

	@Test
	void aVeryFarTargetMakesHimThrowAPearlThatBringsHimClose() {
		SteveEntity steve = summon();
		steve.m_6710_(player);
		// At 26 blocks he throws nothing in 60 ticks; on the 61st he holds f_42584_ and a pearl he
		// owns appears, and 10 ticks later the pearl is gone.
		player.m_6021_(60026.5, 64, 50.5);
		TestWorld.tick(60);
		assertTrue(around(ThrownEnderpearl.class, steve).isEmpty());
		TestWorld.tick(1);
		assertSame(Items.f_42584_, steve.m_21205_().m_41720_());
		ThrownEnderpearl pearl = around(ThrownEnderpearl.class, steve).get(0);
		assertSame(steve, pearl.m_19749_());
		TestWorld.tick(10);
		assertTrue(pearl.m_213877_());
		// He lands where the pearl was on the tick it hit: at most one 2.7-block step short.
		assertTrue(steve.m_20270_(player) < 4);
	}
}
