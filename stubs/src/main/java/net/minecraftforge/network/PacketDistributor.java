// Stand-in.
package net.minecraftforge.network;
import net.minecraft.server.level.ServerPlayer;

public final class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();
	/**
	 * Ignores the argument, because a target keeps only a direction, so PLAYER gives
	 * PLAY_TO_CLIENT for any player.
	 */
	public PacketTarget with(T argument) { return new PacketTarget(this == PLAYER ? NetworkDirection.PLAY_TO_CLIENT : NetworkDirection.PLAY_TO_SERVER); }
	public PacketTarget noArg() { return with(null); }
	public record PacketTarget(NetworkDirection direction) {}
}
