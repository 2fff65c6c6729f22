/*
 * Stores a level's waystone names as one saved-data entry with two maps kept as inverses: name to
 * position and position to name. Names are lowercased on every path in and on every lookup, so
 * lookups ignore case. setMapping and removeByPos update both maps together and mark the data
 * dirty. The save writes one name/position pair per entry, and load reads them back into both
 * maps.
 */
package net.mcreator.legendary;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class WaystoneSavedData extends SavedData {
    private static final String DATA_NAME = "legendary_waystones";

    // stores mapping name -> pos and pos -> name
    private final Map<String, BlockPos> byName = new HashMap<>();
    private final Map<BlockPos, String> byPos = new HashMap<>();

    public static WaystoneSavedData get(ServerLevel level) {
        return level.m_8895_().m_164861_(WaystoneSavedData::load, WaystoneSavedData::new, DATA_NAME);
    }

    public static WaystoneSavedData load(CompoundTag tag) {
        WaystoneSavedData data = new WaystoneSavedData();
        ListTag list = tag.m_128437_("Waystones", 10); // 10 = CompoundTag
        for (Tag t : list) {
            CompoundTag e = (CompoundTag) t;
            // Names are lowercased again on load, so a mixed-case name in the file is still found
            // by a lowercase lookup.
            String name = e.m_128461_("Name").toLowerCase();
            // Positions are stored as the packed long form of the block position.
            BlockPos pos = BlockPos.m_122022_(e.m_128454_("Pos"));
            data.byName.put(name, pos);
            data.byPos.put(pos, name);
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();
        for (Map.Entry<String, BlockPos> e : byName.entrySet()) {
            CompoundTag t = new CompoundTag();
            t.m_128359_("Name", e.getKey());
            t.m_128356_("Pos", e.getValue().m_121878_());
            list.add(t);
        }
        tag.m_128365_("Waystones", list);
        return tag;
    }

    public boolean isNameTakenByOther(String name, BlockPos pos) {
        BlockPos existing = byName.get(name.toLowerCase());
        // This returns false when the name is free or already belongs to this same position, so
        // re-confirming a waystone's own name is allowed. With home at (1,2,3), asking for HOME at
        // (1,2,3) gives false, and at (0,0,0) gives true.
        return existing != null && !existing.equals(pos);
    }

    
    // API
    public boolean hasName(BlockPos pos) {
        return byPos.containsKey(pos);
    }

    public boolean isNameTaken(String name) {
        return byName.containsKey(name.toLowerCase());
    }

    public String getName(BlockPos pos) {
        String n = byPos.get(pos);
        // An unnamed position gives an empty string, not null.
        return n == null ? "" : n;
    }

    public BlockPos getPos(String name) {
        // Returns null when no waystone has this name.
        return byName.get(name.toLowerCase());
    }

    public void setMapping(String name, BlockPos pos) {
        name = name.toLowerCase();
        // The position's previous name is removed first, so a renamed waystone frees its old name.
        String old = byPos.remove(pos);
        if (old != null) byName.remove(old);
        byName.put(name, pos);
        byPos.put(pos, name);
        m_77762_();
    }

    public void removeByPos(BlockPos pos) {
        String old = byPos.remove(pos);
        if (old != null) {
            byName.remove(old);
            // The data is marked dirty only when something was actually removed.
            m_77762_();
        }
    }

}
