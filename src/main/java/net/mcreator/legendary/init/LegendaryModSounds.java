/*
 * Registers the mod's three sound events in a deferred registry under the legendary namespace.
 */
package net.mcreator.legendary.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendaryModSounds {
	/**
	 * Must be declared before the entries below, because static fields are set in order and each
	 * entry calls REGISTRY.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "legendary");
	/**
	 * The sound's location repeats the registry name, so the registered entry and the sound it
	 * names share one id.
	 */
	public static final RegistryObject<SoundEvent> LGDS_WAKE = REGISTRY.register("lgds_wake", () -> SoundEvent.m_262824_(new ResourceLocation("legendary", "lgds_wake")));
	public static final RegistryObject<SoundEvent> BLOCKED = REGISTRY.register("blocked", () -> SoundEvent.m_262824_(new ResourceLocation("legendary", "blocked")));
	public static final RegistryObject<SoundEvent> SCREAM = REGISTRY.register("scream", () -> SoundEvent.m_262824_(new ResourceLocation("legendary", "scream")));
}
