/*
 * Throwable item: on the server each use takes one from the held stack unless the player's ability
 * flag f_35937_ is set, and then calls BlastFungusProjectileEntity.shoot to launch a projectile.
 * The cooldown is set outside that check, so it is applied on both client and server.
 */
package net.mcreator.legendary.item;

import net.mcreator.legendary.entity.BlastFungusProjectileEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class BlastFungusItem extends Item {
    public BlastFungusItem() {
        super(new Item.Properties().m_41487_(16).m_41486_().m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.f_46443_) { // Server-side only
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1); // Consume one item
            }
            BlastFungusProjectileEntity.shoot(level, player); // Launch projectile
        }

        // Add cooldown for the player
        player.m_36335_().m_41524_(this, 5); // Cooldown of 5 ticks (0.25 seconds)

        // The returned holder carries the same stack object, already reduced on the server, with
        // the level's m_5776_ value as its flag.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
