// Stand-in.
package net.minecraft.client;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.Music;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private static final Music MENU = new Music(ResourceLocation.parse("music.menu"));
	private static final Music GAME = new Music(ResourceLocation.parse("music.game"));
	public ClientLevel level;
	public LocalPlayer player;
	public final GameRenderer gameRenderer = new GameRenderer();
	private MinecraftServer singleplayerServer;
	public static Minecraft getInstance() { return INSTANCE; }
	/**
	 * Fixed size here; Minecraft reports its live window.
	 */
	public Window getWindow() { return new Window(854, 480); }
	/**
	 * Partial tick is always zero here.
	 */
	public DeltaTracker getTimer() { return runsNormally -> 0.0F; }
	public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
	public void setSingleplayerServer(MinecraftServer server) { singleplayerServer = server; }
	public Music getSituationalMusic() { return player == null ? MENU : GAME; }
}
