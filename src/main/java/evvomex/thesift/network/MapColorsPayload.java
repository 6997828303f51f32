/*
 * Carries a map id and its colour bytes from the server to a single client. The codec writes the
 * id as a VarInt, then the length-prefixed byte array, and reads them back in the same order.
 * SiftNetwork passes each received payload to the replaceable clientHandler on the client's main
 * thread.
 */
package evvomex.thesift.network;

import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

public record MapColorsPayload(int mapId, byte[] colors) implements CustomPacketPayload {
    public static final Type<MapColorsPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("the_sift", "map_colors"));
    public static final StreamCodec<RegistryFriendlyByteBuf, MapColorsPayload> CODEC = new StreamCodec<>() {
        @Override
        public MapColorsPayload decode(RegistryFriendlyByteBuf buffer) {
            // Decoding rejects arrays longer than 128 * 128 * 8 = 131072 bytes.
            return new MapColorsPayload(buffer.readVarInt(), buffer.readByteArray(128 * 128 * 8));
        }

        @Override
        public void encode(RegistryFriendlyByteBuf buffer, MapColorsPayload payload) {
            buffer.writeVarInt(payload.mapId);
            buffer.writeByteArray(payload.colors);
        }
    };

    @Override
    public Type<MapColorsPayload> type() {
        return TYPE;
    }

    /**
     * Starts as a no-op, so payloads are dropped until client code assigns a real consumer.
     */
    public static Consumer<MapColorsPayload> clientHandler = payload -> {};
    public static void send(ServerPlayer player, int id, byte[] colors) {
        // Only the given player receives the payload.
        SiftNetwork.CHANNEL.send(new MapColorsPayload(id, colors), PacketDistributor.PLAYER.with(player));
    }
}
