// Stand-in.
package net.minecraft.server.level;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.ForgeEventFactory;
public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode;
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level); this.server = server; this.gameMode = new ServerPlayerGameMode(this); }
	public ServerLevel serverLevel() { return (ServerLevel) level(); }
	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		serverLevel().players().remove(this);
		setLevel(level);
		level.players().add(this);
		gameMode.setLevel(level);
		setPos(x, y, z);
	}
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, serverLevel(), 4, server); }
	/**
	 * Prints to standard output, whereas Minecraft sends the message to the player's client.
	 */
	public void sendSystemMessage(Component message) { System.out.println(message.getString()); }
	public void die(DamageSource source) { if (!ForgeEventFactory.onLivingDeath(this, source)) dead = true; }
}
