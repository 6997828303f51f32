/*
 * Records in each player's persistent data whether the first intro has run. The intro itself moves
 * the player once to the Sift arrival point.
 */
package evvomex.thesift.world;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;

public final class SiftTeleportManager {
    private static final String FIRST_INTRO = "the_sift.first_intro_played";

    public static boolean hasPlayedFirstIntro(ServerPlayer player) {
        return player.getPersistentData().getBoolean(FIRST_INTRO);
    }

    public static void playFirstIntro(ServerPlayer player) {
        ServerLevel sift = player.server.getLevel(TheSiftDimension.LEVEL_KEY);
        // If the Sift level is missing, this returns before the flag is set, so the intro can
        // still run on a later call.
        if (hasPlayedFirstIntro(player) || sift == null) return;
        BlockPos arrival = SiftPortalStructure.ARRIVAL;
        // Adding 0.5 centres the player on the arrival block, and the player keeps their current
        // facing.
        player.teleportTo(sift, arrival.getX() + 0.5D, arrival.getY(), arrival.getZ() + 0.5D, player.getYRot(), player.getXRot());
        player.getPersistentData().putBoolean(FIRST_INTRO, true);
    }
}
