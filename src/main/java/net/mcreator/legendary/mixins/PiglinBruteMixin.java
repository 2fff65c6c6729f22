/*
 * Adds to the end of the piglin brute's default equipment setup and may then replace its head and
 * main-hand items with items from this mod.
 */
package net.mcreator.legendary.mixins;

import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PiglinBrute.class)
public abstract class PiglinBruteMixin {

    @Inject(method = "populateDefaultEquipmentSlots", at = @At("TAIL"))
    private void legendary$addBruiserHelmet(RandomSource random, DifficultyInstance difficulty, CallbackInfo ci) {
        // The cast through Object lets this mixin treat itself as the PiglinBrute it is applied
        // to.
        PiglinBrute self = (PiglinBrute) (Object) this;

        // Each roll is a separate float in [0, 1), so about 40% of brutes get the helmet. Either
        // stack overwrites whatever the base method placed in that slot.
        if (random.m_188501_() < 0.4F) {
            self.m_8061_(EquipmentSlot.HEAD, new ItemStack(LegendaryModItems.BRUISER_HELMET.get()));
        }

        // An independent roll gives the saw to about 30% of brutes, whether or not they got the
        // helmet.
        if (random.m_188501_() < 0.30F) {
            self.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(LegendaryModItems.SWEEPING_SAW.get()));
        }
    }
}
