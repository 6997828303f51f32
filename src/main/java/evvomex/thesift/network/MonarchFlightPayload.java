/*
 * Tells the server whether the client is holding monarch flight input. The composite codec encodes
 * the single boolean with ByteBufCodecs.BOOL. On arrival, SiftNetwork passes the value to the
 * sending player's monarch flight updateInput.
 */
package evvomex.thesift.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.PacketDistributor;

public record MonarchFlightPayload(boolean held) implements CustomPacketPayload {
    public static final Type<MonarchFlightPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("the_sift", "monarch_flight"));
    public static final StreamCodec<RegistryFriendlyByteBuf, MonarchFlightPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, MonarchFlightPayload::held, MonarchFlightPayload::new);

    @Override
    public Type<MonarchFlightPayload> type() {
        return TYPE;
    }

    /**
     * Called on the client; the payload is addressed to the server.
     */
    public static void send(boolean held) {
        SiftNetwork.CHANNEL.send(new MonarchFlightPayload(held), PacketDistributor.SERVER.noArg());
    }
}
