/*
 * Registers three enchantments under "legendary" with a Forge deferred register:
 * legendary:critical_hit, legendary:blast_kick and legendary:super_jump. Each supplier creates its
 * enchantment instance only when the enchantment registry event runs.
 */
package net.mcreator.legendary.init;

import net.mcreator.legendary.enchantment.BlastKickEnchantment;
import net.mcreator.legendary.enchantment.CriticalHitEnchantment;
import net.mcreator.legendary.enchantment.SuperJumpEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendaryModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
			"legendary");
	/**
	 * The id string is what saved item data records for an applied enchantment, so renaming it
	 * leaves enchantments already stored in worlds without a match.
	 */
	public static final RegistryObject<Enchantment> CRITICAL_HIT = REGISTRY.register("critical_hit",
			() -> new CriticalHitEnchantment());
	public static final RegistryObject<Enchantment> BLAST_KICK = REGISTRY.register("blast_kick",
			() -> new BlastKickEnchantment());
	public static final RegistryObject<Enchantment> SUPER_JUMP = REGISTRY.register("super_jump",
			() -> new SuperJumpEnchantment());
}
