/*
 * Counts down the awakened sword's lgdsw timer by one on each call. Once the timer is at or below
 * zero, it puts the legendary sword back into the given slot with a copy of the given stack's tag.
 * For players it also gives the legendary sword a 100-tick cooldown, and it resets the timer to
 * zero. The awakening procedure sets the timer to 70, so the 71st call performs the revert.
 */
package net.mcreator.legendary.procedures;

import net.mcreator.legendary.init.LegendaryModItems;
import net.mcreator.legendary.network.LegendaryModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class LgdsWakeGongJuChuXianZaiWuPinLanShiMeiKeFaShengProcedure {
   public static void execute(Entity entity, ItemStack itemstack, double slot) {
      if (entity != null) {
         ItemStack item1 = ItemStack.f_41583_;
         // lgdsw counts down each call; at zero the awakened sword reverts to the legendary sword
         if (entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables()).lgdsw <= 0.0D) {
            item1 = new ItemStack(LegendaryModItems.LEGENDARY_SWORD.get());
            CompoundTag _nbtTag = itemstack.m_41783_();
            if (_nbtTag != null) {
               item1.m_41751_(_nbtTag.m_6426_());
            }
            // The slot arrives as a double and is truncated to an int index.
            int _slotid = (int)slot;
            ItemStack _setstack = item1;
            _setstack.m_41764_(1);
            entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent((capability) -> {
               // The stack is written only when the handler is modifiable; otherwise the slot
               // keeps the awakened item.
               if (capability instanceof IItemHandlerModifiable _modHandler) {
                  _modHandler.setStackInSlot(_slotid, _setstack);
               }
            });
            if (entity instanceof Player _player) {
               // The cooldown is placed on the legendary sword item, which the awakening procedure
               // checks, so the sword cannot awaken again until the cooldown ends.
               _player.m_36335_().m_41524_(item1.m_41720_(), 100);
            }

            entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               // This leaves the timer at exactly zero even if it had gone below zero.
               capability.lgdsw = 0.0D;
               capability.syncPlayerVariables(entity);
            });
         } else {
            entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               // The current value is read through a second lookup and lowered by one, so 70
               // becomes 69.
               capability.lgdsw = entity.getCapability(LegendaryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LegendaryModVariables.PlayerVariables()).lgdsw - 1.0D;
               capability.syncPlayerVariables(entity);
            });
         }

      }
   }
}
