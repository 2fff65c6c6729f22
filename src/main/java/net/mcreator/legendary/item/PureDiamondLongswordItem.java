/*
 * Defines a sword item with its own tier and damage 5, speed −3.0. PureDiamondSwordItem has the
 * same tier numbers but uses 3 and −2.4.
 */
package net.mcreator.legendary.item;

import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class PureDiamondLongswordItem extends SwordItem {
	public PureDiamondLongswordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2500;
			}

			public float m_6624_() {
				return 10f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 20;
			}

			public Ingredient m_6282_() {
				// The ingredient is built from the registered PURE_DIAMOND item, resolved each
				// time this method runs.
				return Ingredient.m_43929_(LegendaryModItems.PURE_DIAMOND.get());
			}
		}, 5, -3.0f, new Item.Properties());
	}
}
