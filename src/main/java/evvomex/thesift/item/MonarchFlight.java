package evvomex.thesift.item;

import net.minecraft.server.level.ServerPlayer;

/** A player's monarch flight: holding the input while airborne glides, releasing it stops. */
public final class MonarchFlight {
    public void updateInput(ServerPlayer player, boolean held) {
        if (held && !player.onGround() && !player.isFallFlying()) {
            player.startFallFlying();
        } else if (!held && player.isFallFlying()) {
            player.stopFallFlying();
        }
    }
}
