// Stand-in for Minecraft's ArmorMaterials (the host): only the vanilla armour materials the legendary mod and the stand-in's items use.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public enum ArmorMaterials implements ArmorMaterial {
	CHAIN("chainmail", 15, new int[] {2, 5, 4, 1}, 12, "item.armor.equip_chain", 0.0F, 0.0F, "iron_ingot"),
	IRON("iron", 15, new int[] {2, 6, 5, 2}, 9, "item.armor.equip_iron", 0.0F, 0.0F, "iron_ingot"),
	DIAMOND("diamond", 33, new int[] {3, 8, 6, 3}, 10, "item.armor.equip_diamond", 2.0F, 0.0F, "diamond");

	private static final int[] HEALTH = {11, 16, 15, 13};
	private final String name;
	private final int durabilityMultiplier, enchantmentValue;
	private final int[] defense;
	private final SoundEvent sound;
	private final float toughness, knockbackResistance;
	private final ResourceLocation repairItem;

	ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, String sound, float toughness, float knockbackResistance, String repairItem) {
		this.name = name;
		this.durabilityMultiplier = durabilityMultiplier;
		this.defense = defense;
		this.enchantmentValue = enchantmentValue;
		this.sound = SoundEvent.m_262824_(new ResourceLocation(sound));
		this.toughness = toughness;
		this.knockbackResistance = knockbackResistance;
		this.repairItem = new ResourceLocation(repairItem);
	}

	public int m_266425_(ArmorItem.Type type) {
		return HEALTH[type.ordinal()] * durabilityMultiplier;
	}

	public int m_7366_(ArmorItem.Type type) {
		return defense[type.ordinal()];
	}

	public int m_6646_() {
		return enchantmentValue;
	}

	public SoundEvent m_7344_() {
		return sound;
	}

	/**
	 * Tests a stack by its item's registry id against the one repair item, where Minecraft builds
	 * an Ingredient of item stacks.
	 */
	public Ingredient m_6230_() {
		return stack -> repairItem.equals(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
	}

	public String m_6082_() {
		return name;
	}

	public float m_6651_() {
		return toughness;
	}

	public float m_6649_() {
		return knockbackResistance;
	}
}
