/*
 * Gauntlet that fires while its use is held: m_7203_ starts the use, and m_5929_ does the work on
 * the server when count is a multiple of 5. Each shot spends one item through consumeMagmaBlock
 * unless the player's ability flag f_35937_ is set, then launches a LargeFireball along the look
 * direction, charges the stack and the player, and pushes the player backwards. With no
 * ammunition, or with the stack value at its limit, m_21253_ is called instead.
 */
package net.mcreator.legendary.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GildedGauntletItem extends Item {
    public GildedGauntletItem() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41503_(64)
                .m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.CROSSBOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    @Override
    public void m_5929_(Level world, LivingEntity entity, ItemStack stack, int count) {
        // Only players on the server are handled, and only when count is a multiple of 5; for
        // example, of counts 10 through 14, only 10 fires.
        if (!world.m_5776_() && entity instanceof Player player && count % 5 == 0) {
            // A shot needs the stack's m_41773_ value to be below m_41776_ minus one, so the last
            // step up to that limit is never used; otherwise the outer else calls m_21253_.
            if (stack.m_41773_() < stack.m_41776_() - 1) {
                // The ability flag is checked first, so when it is set the short-circuit skips
                // consumeMagmaBlock and no item is taken.
                boolean hasAmmo = player.m_150110_().f_35937_ || consumeMagmaBlock(player);
                
                if (hasAmmo) {
                    world.m_5594_(null, entity.m_20183_(), 
                        ForgeRegistries.SOUND_EVENTS.getValue(
                            new ResourceLocation("entity.ghast.shoot")), 
                        SoundSource.NEUTRAL, 1.0F, 1.0F);
                    
                    Vec3 look = player.m_20154_();
                    // The look vector is the fireball's direction, and the final 1 is its
                    // explosion power.
                    LargeFireball fireball = new LargeFireball(
                        world, 
                        player, 
                        look.f_82479_,
                        look.f_82480_,
                        look.f_82481_,
                        1
                    );
                    
                    // The fireball is placed one look vector ahead of the player, with m_20188_
                    // for height, so it does not start at the player's own position.
                    fireball.m_6034_(
                        player.m_20185_() + look.f_82479_,
                        player.m_20188_() + look.f_82480_,
                        player.m_20189_() + look.f_82481_
                    );
                    
                    world.m_7967_(fireball);
                    
                    // When the ability flag is set, both costs are skipped; otherwise the stack
                    // gets m_41622_ with 1, and the player takes 2.0 damage from a source made for
                    // that player.
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
                        player.m_6469_(world.m_269111_().m_269075_(player), 2.0f);
                    }
                    
                    // Recoil pushes against the look direction at 0.5 and at half that vertically:
                    // looking straight down (0, -1, 0) adds 0.25 upward, and looking along +x adds
                    // -0.5 in x.
                    double recoilStrength = 0.5;
                    player.m_5997_(
                        -look.f_82479_ * recoilStrength,
                        -look.f_82480_ * recoilStrength * 0.5,
                        -look.f_82481_ * recoilStrength
                    );
                    
                    player.f_19864_ = true;
                } else {
                    // No matching item was found, so no shot is made and m_21253_ is called
                    // instead.
                    player.m_21253_();
                }
            } else {
                player.m_21253_();
            }
        }
    }

    /**
     * Scans inventory slots from index 0 upward and removes one item from the first non-empty
     * stack matching Items.f_42258_, returning true; if no slot matches, it changes nothing and
     * returns false.
     */
    private boolean consumeMagmaBlock(Player player) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack slot = player.m_150109_().m_8020_(i);
            if (!slot.m_41619_() && slot.m_150930_(Items.f_42258_)) {
                slot.m_41774_(1);
                return true;
            }
        }
        return false;
    }
}
