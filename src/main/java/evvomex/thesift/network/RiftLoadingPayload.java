/*
 * An empty signal sent to a single player. send routes a new instance through SiftNetwork.CHANNEL,
 * and the receiving side runs whatever clientHandler holds.
 */
package evvomex.thesift.network;

import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

public record RiftLoadingPayload() implements CustomPacketPayload {
    public static final Type<RiftLoadingPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("the_sift", "rift_loading"));
    /**
     * A unit codec writes no bytes and decodes every message as a fresh empty payload.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, RiftLoadingPayload> CODEC = StreamCodec.unit(
            new RiftLoadingPayload());

    @Override
    public Type<RiftLoadingPayload> type() {
        return TYPE;
    }

    /**
     * Does nothing until client setup replaces it with a real handler.
     */
    public static Consumer<RiftLoadingPayload> clientHandler = payload -> {};

    public static void send(ServerPlayer player) {
        SiftNetwork.CHANNEL.send(new RiftLoadingPayload(), PacketDistributor.PLAYER.with(player));
    }
}
