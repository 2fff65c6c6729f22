// Stand-in for Minecraft's DimensionDataStorage (the host): a level's saved data by name, in memory, with what was last saved.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> saved = new HashMap<>();

	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n).m_6426_()) : create.get());
	}

	public void saveAndUnload() {
		cache.forEach((name, data) -> {
			if (data.isDirty())
				saved.put(name, data.m_7176_(new CompoundTag()));
			data.m_77760_(false);
		});
		cache.clear();
	}
}
