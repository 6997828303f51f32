// Stand-in.
package net.minecraft.server.network;
import java.util.*;
public class ServerGamePacketListenerImpl {
	public final Queue<Object> outbound = new ArrayDeque<>();
	/**
	 * Only queues; nothing is sent.
	 */
	public void send(Object packet) { outbound.add(packet); }
}
