// Stand-in.
package net.minecraftforge.event.network;
import net.minecraft.server.level.ServerPlayer;
public class CustomPayloadEvent {
	public record Context(ServerPlayer getSender) {}
}
