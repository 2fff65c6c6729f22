/*
 * Boots the game with Main.boot and checks that the mod's enchantments, painting and a particle
 * type are the very objects the Forge registries hold under legendary ids.
 */
package net.mcreator.legendary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.mcreator.legendary.init.LegendaryModEnchantments;
import net.mcreator.legendary.init.LegendaryModPaintings;
import net.mcreator.legendary.init.LegendaryModParticleTypes;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
	@Test
	void theModLoadsWithItsRegistriesUnderLegendaryIds() {
		Main.boot();
		assertSame(LegendaryModEnchantments.CRITICAL_HIT.get(), ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("legendary:critical_hit")));
		assertSame(LegendaryModEnchantments.SUPER_JUMP.get(), ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("legendary:super_jump")));
		assertSame(LegendaryModPaintings.LEGENDARY_PRINTING.get(), ForgeRegistries.PAINTING_VARIANTS.getValue(new ResourceLocation("legendary:legendary_printing")));
		assertSame(LegendaryModParticleTypes.BLACK_FLASH.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("legendary:black_flash")));
		// Exactly six particle types carry the legendary namespace, so adding or dropping one
		// changes this count.
		assertEquals(6, ForgeRegistries.PARTICLE_TYPES.getKeys().stream().filter(id -> id.m_135827_().equals("legendary")).count());
	}
}
