// Stand-in for Minecraft's Tiers (the host): the vanilla tool materials.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public enum Tiers implements Tier {
	WOOD(0, 59, 2.0F, 0.0F, 15, "oak_planks"), STONE(1, 131, 4.0F, 1.0F, 5, "cobblestone"), IRON(2, 250, 6.0F, 2.0F, 14, "iron_ingot"),
	DIAMOND(3, 1561, 8.0F, 3.0F, 10, "diamond"), GOLD(0, 32, 12.0F, 0.0F, 22, "gold_ingot"), NETHERITE(4, 2031, 9.0F, 4.0F, 15, "netherite_ingot");

	private final int level, uses, enchantmentValue;
	private final float speed, damage;
	private final ResourceLocation repairItem;

	Tiers(int level, int uses, float speed, float damage, int enchantmentValue, String repairItem) {
		this.level = level;
		this.uses = uses;
		this.speed = speed;
		this.damage = damage;
		this.enchantmentValue = enchantmentValue;
		this.repairItem = new ResourceLocation(repairItem);
	}

	public int m_6609_() {
		return uses;
	}

	public float m_6624_() {
		return speed;
	}

	public float m_6631_() {
		return damage;
	}

	public int m_6604_() {
		return level;
	}

	public int m_6601_() {
		return enchantmentValue;
	}

	/**
	 * Wood repairs only with oak planks and stone only with cobblestone, where Minecraft accepts
	 * any planks and any item in the stone tool materials tag.
	 */
	public Ingredient m_6282_() {
		return stack -> repairItem.equals(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
	}
}
