/*
 * Makes BannerItem implement Equipable, with the overridden method always returning HEAD, so
 * banners report the head as their slot.
 */
package net.mcreator.legendary.mixins;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.Equipable;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(BannerItem.class)
public abstract class BannerHelmetMixin implements Equipable {

    @Override
    public EquipmentSlot m_40402_() {
        return EquipmentSlot.HEAD;
    }
}
