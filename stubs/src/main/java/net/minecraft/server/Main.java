// Stand-in of the game's main: a single-player world; each line of standard input is its player's command.
package net.minecraft.server;
import java.io.*;
import java.util.concurrent.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraftforge.fml.loading.ModLoader;

public final class Main {
	/**
	 * The game's server main reads options and runs a dedicated server with no client, whereas
	 * this builds one in-process world, ticks it every 50 ms, and takes its player's commands from
	 * standard input until input closes.
	 */
	public static void main(String[] args) throws Exception {
		MinecraftServer server = start();
		ServerPlayer player = join(server);
		System.out.println("In " + player.level().dimension().location());
		ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
		ticker.scheduleAtFixedRate(() -> {
			synchronized (server) { server.tickServer(); }
		}, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null; )
			synchronized (server) { server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line); }
		ticker.shutdown();
	}
	public static MinecraftServer start() {
		try {
			ModLoader.load();
			MinecraftServer server = new MinecraftServer();
			Minecraft.getInstance().setSingleplayerServer(server);
			return server;
		} catch (Exception e) { throw new IllegalStateException(e); }
	}
	public static ServerPlayer join(MinecraftServer server) {
		ServerPlayer player = new ServerPlayer(server, server.overworld());
		Minecraft client = Minecraft.getInstance();
		client.level = new ClientLevel(Level.OVERWORLD, new PrimaryLevelData());
		client.player = new LocalPlayer(client.level);
		client.player.setUUID(player.getUUID());
		server.getPlayerList().placeNewPlayer(player);
		return player;
	}
}
