/*
 * Declares the mod's single play channel and registers its four payloads. RiftLoadingPayload and
 * MapColorsPayload go to the client and are handed to their static clientHandler consumers.
 * SiftIntroReadyPayload and MonarchFlightPayload go to the server and act on the sending player.
 * Every handler runs on the main thread. register must run before any payload is sent.
 */
package evvomex.thesift.network;

import evvomex.thesift.item.MonarchFlightAccess;
import evvomex.thesift.world.SiftTeleportManager;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.SimpleChannel;

public final class SiftNetwork {
    /**
     * Package-private, so only the payload classes here can send on it. Both sides must report
     * protocol version 1.
     */
    static final SimpleChannel CHANNEL = ChannelBuilder.named("the_sift:play")
            .networkProtocolVersion(1)
            .simpleChannel();

    private SiftNetwork() {}

    public static void register() {
        CHANNEL.messageBuilder(RiftLoadingPayload.class, NetworkDirection.PLAY_TO_CLIENT)
                .codec(RiftLoadingPayload.CODEC)
                .consumerMainThread((payload, context) -> RiftLoadingPayload.clientHandler.accept(payload))
                .add();
        CHANNEL.messageBuilder(MapColorsPayload.class, NetworkDirection.PLAY_TO_CLIENT)
                .codec(MapColorsPayload.CODEC)
                .consumerMainThread((payload, context) -> MapColorsPayload.clientHandler.accept(payload))
                .add();
        CHANNEL.messageBuilder(SiftIntroReadyPayload.class, NetworkDirection.PLAY_TO_SERVER)
                .codec(SiftIntroReadyPayload.CODEC)
                .consumerMainThread((payload, context) -> {
                    // Only a message with a sending player triggers the intro.
                    if (context.getSender() != null) {
                        SiftTeleportManager.playFirstIntro(context.getSender());
                    }
                })
                .add();
        CHANNEL.messageBuilder(MonarchFlightPayload.class, NetworkDirection.PLAY_TO_SERVER)
                .codec(MonarchFlightPayload.CODEC)
                .consumerMainThread((payload, context) -> {
                    ServerPlayer player = context.getSender();
                    // The player is cast to MonarchFlightAccess to reach its flight state, which
                    // receives the held flag.
                    if (player != null) {
                        ((MonarchFlightAccess) player).theSift$monarchFlight().updateInput(player, payload.held());
                    }
                })
                .add();
        // Completes the channel only after all four messages have been added.
        CHANNEL.build();
    }
}
