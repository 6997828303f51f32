package evvomex.thesift.world;

import evvomex.thesift.worldgen.SiftTerrainFeatureMemory;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public final class SiftPortalStructure {
    public static final BlockPos ARRIVAL = new BlockPos(0, 100, 0);

    /** The structure reaches 8 blocks sideways and up from the arrival point, and 4 down. */
    public static void restoreReservation(MinecraftServer server) {
        SiftTerrainFeatureMemory.reserve(server, new BoundingBox(ARRIVAL.getX() - 8, ARRIVAL.getY() - 4, ARRIVAL.getZ() - 8,
                ARRIVAL.getX() + 8, ARRIVAL.getY() + 8, ARRIVAL.getZ() + 8));
    }
}
