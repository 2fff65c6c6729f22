/*
 * Holds spherical protection zones per dimension in a static map and cancels a block break at any
 * position inside one. Callers add zones by centre and radius and remove them by centre.
 * isProtected scans the dimension's zones and stops at the first one containing the position.
 */
package net.mcreator.legendary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.legendary.block.LavaCoilBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ProtectionManager {
    /**
     * The map is shared by every level with the same dimension key and is kept only in memory.
     */
    private static final Map<ResourceKey<Level>, List<ProtectedZone>> zones = new HashMap<>();

    public static void addProtectedZone(Level level, BlockPos center, int radius) {
        ResourceKey<Level> dim = level.m_46472_();
        zones.computeIfAbsent(dim, k -> new ArrayList<>()).add(new ProtectedZone(center, radius));
    }

    public static void removeProtectedZone(Level level, BlockPos center) {
        ResourceKey<Level> dim = level.m_46472_();
        List<ProtectedZone> list = zones.get(dim);
        // This removes every zone at this centre, so duplicates added at one spot all go. A
        // dimension with no list is left unchanged.
        if (list != null) list.removeIf(z -> z.center.equals(center));
    }

    public static boolean isProtected(Level level, BlockPos pos) {
        ResourceKey<Level> dim = level.m_46472_();
        List<ProtectedZone> list = zones.get(dim);
        if (list != null) {
            for (ProtectedZone z : list) {
                if (z.isInside(level, pos)) return true;
            }
        }
        return false;
    }

    /**
     * A block break inside a protected zone is cancelled.
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Only breaks in a Level are checked, and other level types pass through.
        if (event.getLevel() instanceof Level level && isProtected(level, event.getPos())) event.setCanceled(true);
    }

    private record ProtectedZone(BlockPos center, int radius) {
        boolean isInside(Level level, BlockPos pos) {
            // Lava Coil blocks are never treated as protected
            if (level.m_8055_(pos).m_60734_() instanceof LavaCoilBlock) {
                return false;
            }
            // Squared distance is compared with squared radius, which avoids a square root. Radius
            // 5 gives 25, and a block 3 east and 4 north of the centre gives 9+16=25, so it is
            // inside.
            return center.m_123331_(pos) <= radius * radius;
        }
    }
}
