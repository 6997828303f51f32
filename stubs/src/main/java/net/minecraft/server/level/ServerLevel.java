// Stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
public class ServerLevel extends Level implements WorldGenLevel {
	private MinecraftServer server;
	private final ServerLevelData serverLevelData;
	private boolean tickTime;
	private DimensionDataStorage dataStorage = new DimensionDataStorage();
	private List<ServerPlayer> players = new ArrayList<>();
	public ServerLevel(MinecraftServer server, ServerLevelData levelData, ResourceKey<Level> dimension, boolean tickTime) {
		super(levelData, dimension, false);
		this.server = server;
		this.serverLevelData = levelData;
		this.tickTime = tickTime;
	}
	public MinecraftServer getServer() { return server; }
	public ServerLevel getLevel() { return this; }
	public DimensionDataStorage getDataStorage() { return dataStorage; }
	public GameRules getGameRules() { return server.getGameRules(); }
	public List<ServerPlayer> players() { return players; }
	public void setDayTime(long time) { serverLevelData.setDayTime(time); }
	/**
	 * Only refreshes sky darkness and advances time; Minecraft's level tick also handles weather,
	 * entities and chunks.
	 */
	public void tick() { updateSkyBrightness(); tickTime(); }
	protected void tickTime() {
		if (tickTime) {
			serverLevelData.setGameTime(levelData.getGameTime() + 1L);
			if (getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)) setDayTime(levelData.getDayTime() + 1L);
		}
	}
}
