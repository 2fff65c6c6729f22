/*
 * Registers two mob effects under "legendary", taco_effect and pure_diamond_armor_effect, each
 * built by its own MobEffect subclass when Forge's mob effect registry event runs. Code that
 * applies them must read the handles' get() after that point.
 */
package net.mcreator.legendary.init;

import net.mcreator.legendary.potion.PureDiamondArmorEffectMobEffect;
import net.mcreator.legendary.potion.TacoEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendaryModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"legendary");
	public static final RegistryObject<MobEffect> TACO_EFFECT = REGISTRY.register("taco_effect",
			() -> new TacoEffectMobEffect());
	public static final RegistryObject<MobEffect> PURE_DIAMOND_ARMOR_EFFECT = REGISTRY
			.register("pure_diamond_armor_effect", () -> new PureDiamondArmorEffectMobEffect());
}
