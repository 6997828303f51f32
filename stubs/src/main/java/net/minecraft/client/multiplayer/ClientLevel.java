// Stand-in.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.level.storage.WritableLevelData;
public class ClientLevel extends Level {
	private Map<MapId, MapItemSavedData> maps = new HashMap<>();
	public ClientLevel(ResourceKey<Level> dimension, WritableLevelData levelData) { super(levelData, dimension, true); }
	public MapItemSavedData getMapData(MapId id) { return maps.get(id); }
	public void overrideMapData(MapId id, MapItemSavedData data) { maps.put(id, data); }
}
