/*
 * Client-side wiring. It subscribes to shader and dimension-effect registration on the mod bus,
 * and it installs the client handlers for two payloads: one answers the rift-loading signal, the
 * other copies map colors.
 */
package evvomex.thesift.client;

import java.io.IOException;

import evvomex.thesift.client.render.*;
import evvomex.thesift.network.*;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.*;

public final class SiftClient {

    public static void register(IEventBus modBus) {
        modBus.register(SiftClient.class);
        // Every RiftLoadingPayload received is answered with a SiftIntroReadyPayload, and the
        // payload's content is never read.
        RiftLoadingPayload.clientHandler = payload -> SiftIntroReadyPayload.send();
        MapColorsPayload.clientHandler = payload -> {
            ClientLevel level = Minecraft.getInstance().level;
            MapItemSavedData data = level == null ? null : level.getMapData(new MapId(payload.mapId()));
            if (data != null) {
                // Copies only as many bytes as both arrays hold, so a 3-byte payload overwrites
                // colors 0 to 2 and leaves the rest alone. With no level or no such map, the
                // payload is ignored.
                System.arraycopy(payload.colors(), 0, data.colors, 0, Math.min(payload.colors().length, data.colors.length));
            }
        };
    }

    @SubscribeEvent
    public static void onRegisterShaders(RegisterShadersEvent event) throws IOException {
        SiftShaders.register(event);
    }

    @SubscribeEvent
    public static void onRegisterDimensionEffects(RegisterDimensionSpecialEffectsEvent event) {
        event.register(TheSiftDimension.LEVEL_KEY.location(), new SiftDimensionEffects());
    }
}
