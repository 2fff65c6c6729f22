// Stand-in for Minecraft's SoundEvents (the host): the vanilla sounds the legendary mod names or looks up by id, registered under their ids.
package net.minecraft.sounds;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers only a chosen set of vanilla sound ids, into Forge's sound registry. Any other vanilla
 * sound is absent here, while Minecraft registers every one.
 */
public class SoundEvents {
	public static final SoundEvent f_11699_ = register("block.bell.use");
	public static final SoundEvent f_11781_ = register("item.bucket.fill");
	public static final SoundEvent f_11793_ = register("entity.cat.purreow");
	public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
	public static final SoundEvent f_11888_ = register("block.ender_chest.close");
	public static final SoundEvent f_11889_ = register("block.ender_chest.open");
	public static final SoundEvent f_11893_ = register("entity.ender_dragon.flap");
	public static final SoundEvent f_11937_ = register("block.fire.extinguish");
	public static final SoundEvent f_12098_ = register("entity.llama.spit");
	public static final Holder.Reference<SoundEvent> f_12214_ = registerForHolder("block.note_block.harp");
	public static final SoundEvent f_12317_ = register("entity.player.attack.sweep");
	public static final Holder.Reference<SoundEvent> f_12355_ = registerForHolder("event.raid.horn");
	public static final SoundEvent f_12388_ = register("entity.slime.squish");
	public static final SoundEvent f_12432_ = register("entity.spider.ambient");
	public static final SoundEvent f_215695_ = register("entity.frog.long_jump");

	static {
		for (String id : List.of("block.anvil.land", "block.anvil.place", "block.beacon.deactivate", "block.grindstone.use", "block.polished_deepslate.break",
				"block.polished_deepslate.hit", "entity.arrow.shoot", "entity.ender_eye.death", "entity.frog.ambient", "entity.frog.death", "entity.frog.hurt",
				"entity.frog.step", "entity.generic.death", "entity.generic.eat", "entity.generic.hurt", "entity.ghast.shoot", "entity.ocelot.ambient",
				"entity.ocelot.death", "entity.ocelot.hurt", "entity.parrot.ambient", "entity.parrot.death", "entity.parrot.hurt", "entity.parrot.step",
				"entity.piglin.ambient", "entity.piglin.death", "entity.piglin.step", "entity.piglin_brute.hurt", "entity.spider.death", "entity.spider.hurt",
				"entity.spider.step", "entity.splash_potion.break", "entity.wither.death", "entity.wither.spawn", "item.armor.equip_netherite",
				"item.bucket.empty_lava", "item.shield.break", "item.totem.use"))
			register(id);
	}

	private static SoundEvent register(String id) {
		return ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}

	private static Holder.Reference<SoundEvent> registerForHolder(String id) {
		return new Holder.Reference<>(ResourceKey.m_135785_(Registries.key("sound_event"), new ResourceLocation(id)), register(id));
	}
}
