/*
 * Adds one MonarchFlight, created together with the player, to every ServerPlayer, and returns it
 * through MonarchFlightAccess so that callers can reach it by casting.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.item.*;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.*;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMonarchFlightMixin implements MonarchFlightAccess {
    @Unique private final MonarchFlight theSift$flight = new MonarchFlight();

    @Override
    public MonarchFlight theSift$monarchFlight() {
        return theSift$flight;
    }
}
