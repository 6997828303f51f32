/*
 * An empty client-to-server signal that the client is ready for the intro. The unit codec writes
 * no bytes and decodes every packet to the same shared instance. On receipt, SiftNetwork calls
 * SiftTeleportManager.playFirstIntro for the sending player.
 */
package evvomex.thesift.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.PacketDistributor;

public record SiftIntroReadyPayload() implements CustomPacketPayload {
    public static final Type<SiftIntroReadyPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("the_sift", "intro_ready"));
    public static final StreamCodec<RegistryFriendlyByteBuf, SiftIntroReadyPayload> CODEC = StreamCodec.unit(
            new SiftIntroReadyPayload());

    @Override
    public Type<SiftIntroReadyPayload> type() {
        return TYPE;
    }

    /**
     * The packet carries no data, so this only signals readiness.
     */
    public static void send() {
        SiftNetwork.CHANNEL.send(new SiftIntroReadyPayload(), PacketDistributor.SERVER.noArg());
    }
}
