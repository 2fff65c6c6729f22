/*
 * Defines a helmet item that uses the chainmail armor material and default item properties, adding
 * nothing else.
 */
package net.mcreator.legendary.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public class ArcherHelmetItem extends ArmorItem {
	public ArcherHelmetItem() {
		super(ArmorMaterials.CHAIN, ArmorItem.Type.HELMET, new Item.Properties());
	}
}
