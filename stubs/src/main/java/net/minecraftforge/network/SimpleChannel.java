// Stand-in. Both sides run here: a message is encoded, decoded and handled; the local player sends to the server.
package net.minecraftforge.network;
import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
	private Map<Class<?>, MessageBuilder<Object>> messages = new HashMap<>();
	private boolean built;
	@SuppressWarnings("unchecked")
	public <T> MessageBuilder<T> messageBuilder(Class<T> type, NetworkDirection direction) {
		if (built) throw new IllegalStateException("Channel already built");
		return (MessageBuilder<T>) new MessageBuilder<>(type, direction);
	}
	public void build() { built = true; }
	public void send(Object message, PacketDistributor.PacketTarget target) {
		MessageBuilder<Object> sent = messages.get(message.getClass());
		if (sent == null || sent.direction != target.direction()) throw new IllegalArgumentException("Not sent " + target.direction() + ": " + message);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		sent.codec.encode(buffer, message);
		Minecraft client = Minecraft.getInstance();
		// Calls the handler at once on this thread instead of queuing it for the main thread; the
		// sender is null for PLAY_TO_CLIENT or without a local player.
		sent.consumer.accept(sent.codec.decode(buffer), new CustomPayloadEvent.Context(target.direction() == NetworkDirection.PLAY_TO_CLIENT || client.player == null
				? null : client.getSingleplayerServer().getPlayerList().getPlayer(client.player.getUUID())));
	}
	public class MessageBuilder<T> {
		private Class<?> type;
		private NetworkDirection direction;
		private StreamCodec<RegistryFriendlyByteBuf, T> codec;
		private BiConsumer<T, CustomPayloadEvent.Context> consumer;
		MessageBuilder(Class<?> type, NetworkDirection direction) { this.type = type; this.direction = direction; }
		public MessageBuilder<T> codec(StreamCodec<RegistryFriendlyByteBuf, T> codec) { this.codec = codec; return this; }
		public MessageBuilder<T> consumerMainThread(BiConsumer<T, CustomPayloadEvent.Context> consumer) { this.consumer = consumer; return this; }
		@SuppressWarnings("unchecked") public void add() { messages.put(type, (MessageBuilder<Object>) this); }
	}
}
