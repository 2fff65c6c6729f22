/*
 * Keeps up to four captured mobs as saved compounds in a list on the item stack and lets them out
 * one at a time. The entity-interaction override saves the target's data, adds it under
 * STORED_ENTITIES, sets the stored_mobs int and then removes the target. The use-on-block override
 * takes the first entry, rebuilds the entity from its saved "id" next to the clicked face, and
 * writes the flag back. The tooltip reads the same list. Mobs come out in the order they went in.
 */
package net.mcreator.legendary.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class UnbreakingCageItem extends Item {
    
    /**
     * Key of the list of saved entity compounds, shared by capture, release and the tooltip.
     */
    private static final String STORED_ENTITIES = "StoredEntities";
    /**
     * A capture is refused once the list already holds this many entries.
     */
    private static final int MAX_ENTITIES = 4;
    private static final String STORING_MOBS = "stored_mobs";
    
    public UnbreakingCageItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    /**
     * Runs its guards in order: the player and level-flag check, then players, then two excluded
     * types, then a full cage. Each guard returns before anything is added to the list, so a
     * refused capture leaves the stored mobs unchanged.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Returns PASS unless the player check holds and the level's f_46443_ flag is false, so
        // capture only runs on one side.
        if (!player.m_6144_() || player.m_9236_().f_46443_) return InteractionResult.PASS;
        
    
        if (target instanceof Player) {
            player.m_5661_(Component.m_237113_("You cannot capture players!").m_130940_(ChatFormatting.RED), true);
            return InteractionResult.FAIL;
        }
        
        EntityType<?> targetType = target.m_6095_();
        // Two entity types are refused with a message before the cage is checked for space.
        if (targetType == EntityType.f_20565_ || targetType == EntityType.f_20496_) {
            player.m_5661_(Component.m_237113_("This creature is too powerful to be contained!").m_130940_(ChatFormatting.DARK_PURPLE), true);
            return InteractionResult.FAIL;
        }

        CompoundTag itemTag = stack.m_41784_();
        // Reading by key gives an empty list when nothing is stored yet, so the first capture
        // starts at size 0.
        ListTag entityList = itemTag.m_128437_(STORED_ENTITIES, 10);
        
        // Example: with 3 entries the capture goes ahead and the list reaches 4, and the next
        // attempt sees 4 and fails.
        if (entityList.size() >= MAX_ENTITIES) {
            player.m_5661_(Component.m_237113_("The cage is full!").m_130940_(ChatFormatting.RED), true);
            return InteractionResult.FAIL;
        }

        CompoundTag entityNBT = new CompoundTag();
        // If saving reports false, nothing is stored, the target stays and FAIL is returned.
        if (target.m_20223_(entityNBT)) {
            // The type's registry id is written under "id" so that release and the tooltip can
            // look the type up again.
            entityNBT.m_128359_("id", EntityType.m_20613_(target.m_6095_()).toString());
            

            
            entityList.add(entityNBT);
            // The list is put back under the key, so a list newly made for an empty tag ends up
            // attached to the stack.
            itemTag.m_128365_(STORED_ENTITIES, entityList);
            // Flags that the cage holds at least one mob
            itemTag.m_128405_(STORING_MOBS, 1);
            
            // The target is removed only after its data is in the list.
            target.m_146870_();
            player.m_5661_(Component.m_237113_("Captured " + target.m_7755_().getString()), true);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    /**
     * Releases the oldest stored mob beside the clicked block face. It uses the same guard as
     * capture, plus a null-player check.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        if (player == null || !player.m_6144_() || level.f_46443_) return InteractionResult.PASS;

        ItemStack stack = context.m_43722_();
        CompoundTag itemTag = stack.m_41784_();
        ListTag entityList = itemTag.m_128437_(STORED_ENTITIES, 10);

        // An empty cage also resets the flag to 0 so the flag matches the list.
        if (entityList.isEmpty()) {
            player.m_5661_(Component.m_237113_("The cage is empty!"), true);
            itemTag.m_128405_(STORING_MOBS, 0);
            return InteractionResult.FAIL;
        }

        // Index 0 holds the earliest capture, so mobs come out in the order they were caught.
        CompoundTag entityNBT = entityList.m_128728_(0);
        entityList.remove(0);
        itemTag.m_128365_(STORED_ENTITIES, entityList);
        // Clear the flag once the last mob has been released
        itemTag.m_128405_(STORING_MOBS, entityList.isEmpty() ? 0 : 1);

        // The spawn block is the clicked block moved one step toward the clicked face. For
        // example, clicking the top of a block at y=64 gives y=65.
        BlockPos spawnPos = context.m_8083_().m_121945_(context.m_43719_());
        // The saved "id" string is resolved through the Forge entity registry, and a null type
        // leads to FAIL.
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(entityNBT.m_128461_("id")));
        
        if (type != null) {
            Entity entity = type.m_20615_(level);
            if (entity != null) {
                // The saved data is loaded first, so the position and yaw set on the next line
                // replace the stored ones.
                entity.m_20258_(entityNBT);
                // Yaw is random in [0, 360) degrees and pitch is 0.
                entity.m_20035_(spawnPos, level.f_46441_.m_188501_() * 360F, 0F);
                level.m_5594_(null, spawnPos, SoundEvents.f_11852_, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.m_7967_(entity);
                ((ServerLevel)level).m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2.0, entity.m_20189_(), 24, entity.m_20205_() / 2.0, entity.m_20206_() / 2.0, entity.m_20205_() / 2.0, 0.0);
                // The particle burst above is centred at half the entity's height and spread by
                // half its width and height.
                player.m_5661_(Component.m_237113_("Released " + entity.m_7755_().getString()), true);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.FAIL;
    }

    /**
     * Reads the tag without creating one, so a stack that has never held a mob still shows
     * "Empty".
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        CompoundTag itemTag = stack.m_41783_();
        // The else branch covers both a missing tag and a tag with no list under the key.
        if (itemTag != null && itemTag.m_128425_(STORED_ENTITIES, 9)) {
            ListTag entityList = itemTag.m_128437_(STORED_ENTITIES, 10);
            if (entityList.isEmpty()) {
                tooltip.add(Component.m_237113_("Empty").m_130940_(ChatFormatting.GRAY));
            } else {
                tooltip.add(Component.m_237113_("Stored Mobs:").m_130940_(ChatFormatting.YELLOW));
                for (int i = 0; i < entityList.size(); i++) {
                    CompoundTag entityNBT = entityList.m_128728_(i);
                    String typeId = entityNBT.m_128461_("id");
                    ResourceLocation rl = new ResourceLocation(typeId);
                    EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(rl);
                    // An id that no longer resolves in the registry is shown as its raw string.
                    Component name = type != null ? type.m_20676_() : Component.m_237113_(typeId);
                    tooltip.add(Component.m_237113_(" - ").m_7220_(name).m_130940_(ChatFormatting.GRAY));
                }
            }
        } else {
            tooltip.add(Component.m_237113_("Empty").m_130940_(ChatFormatting.GRAY));
        }
    }
}
