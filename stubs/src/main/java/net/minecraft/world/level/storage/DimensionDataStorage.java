// Stand-in. Saved data lives as long as the server; nothing is written to disk.
package net.minecraft.world.level.storage;
import java.util.*;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private Map<String, SavedData> cache = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) { return (T) cache.computeIfAbsent(name, key -> factory.constructor().get()); }
}
