// Stand-in.
package net.minecraft.commands;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
public record CommandSourceStack(ServerPlayer player, ServerLevel getLevel, int permissionLevel, MinecraftServer getServer) {
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	/**
	 * Ignores broadcast; Minecraft then also notifies operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) { player.sendSystemMessage(message.get()); }
	public void sendFailure(Component message) { player.sendSystemMessage(message); }
}
