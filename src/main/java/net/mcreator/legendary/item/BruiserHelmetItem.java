/*
 * Defines a helmet item built on the iron armor material with default properties and no behaviour
 * of its own.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public class BruiserHelmetItem extends ArmorItem {
	public BruiserHelmetItem() {
		super(ArmorMaterials.IRON, ArmorItem.Type.HELMET, new Item.Properties());
	}
}
