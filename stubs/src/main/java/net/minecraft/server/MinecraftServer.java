// Stand-in. The overworld, the nether and each dimension in data/<namespace>/dimension.
package net.minecraft.server;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class MinecraftServer {
	private PrimaryLevelData worldData = new PrimaryLevelData();
	private GameRules gameRules = new GameRules();
	private Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private PlayerList playerList = new PlayerList();
	private Commands commands = new Commands();
	public MinecraftServer() throws Exception {
		levels.put(Level.OVERWORLD, new ServerLevel(this, worldData, Level.OVERWORLD, true));
		Set<ResourceKey<Level>> others = new LinkedHashSet<>(List.of(Level.NETHER));
		for (var data : Collections.list(getClass().getClassLoader().getResources("data"))) try (var files = Files.walk(Path.of(data.toURI()), 3)) {
			files.filter(f -> f.getParent().endsWith("dimension")).forEach(f -> others.add(ResourceKey.create(Registries.DIMENSION,
					ResourceLocation.fromNamespaceAndPath(f.getParent().getParent().getFileName().toString(), f.getFileName().toString().replace(".json", "")))));
		}
		for (ResourceKey<Level> key : others) levels.put(key, new ServerLevel(this, new DerivedLevelData(worldData, worldData), key, false));
	}
	public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
	public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
	public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
	public WorldData getWorldData() { return worldData; }
	public GameRules getGameRules() { return gameRules; }
	public PlayerList getPlayerList() { return playerList; }
	public Commands getCommands() { return commands; }
	/**
	 * Only refreshes each level's sky darkness and clock, while Minecraft's server tick also runs
	 * players, chunks and networking.
	 */
	public void tickServer() { levels.values().forEach(ServerLevel::tick); }
}
