/*
 * When a skeleton finishes spawning in the Overworld, gives it a 40% chance of wearing this mod's
 * Archer Helmet.
 */
package net.mcreator.legendary;

import java.util.Random;

import net.mcreator.legendary.init.LegendaryModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SkeletonSpawnHandler {
    /**
     * One static Random is shared by all spawns and is separate from the level's random source.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onSkeletonSpawn(MobSpawnEvent.FinalizeSpawn event) {
        // Only Skeleton instances get past this check, and every other mob returns at once.
        if (!(event.getEntity() instanceof Skeleton skeleton)) return;

        Level level = skeleton.m_9236_();

        // Only in the Overworld
        if (level.m_46472_() != Level.f_46428_) return;

        // 40% chance to give Archer Helmet
        if (RANDOM.nextDouble() < 0.4) {
            // This replaces anything already in the head slot.
            skeleton.m_8061_(EquipmentSlot.HEAD, new ItemStack(LegendaryModItems.ARCHER_HELMET.get()));
            skeleton.m_21409_(EquipmentSlot.HEAD, 0f); // will not drop
        }
    }
}
