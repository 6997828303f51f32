/*
 * Keeps one static list of reserved boxes for the whole process. isReserved tests a position
 * against each box in turn.
 */
package evvomex.thesift.worldgen;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/** Boxes in the Sift that world generation must leave alone. */
public final class SiftTerrainFeatureMemory {
    private static final List<BoundingBox> RESERVED = new CopyOnWriteArrayList<>();

    public static void initialize(MinecraftServer server) {
        // Drops every reservation, so boxes reserved before this call must be reserved again, as
        // SiftPortalStructure.restoreReservation does.
        RESERVED.clear();
    }

    public static void reserve(MinecraftServer server, BoundingBox box) {
        RESERVED.add(box);
    }

    public static boolean isReserved(BlockPos pos) {
        return RESERVED.stream().anyMatch(box -> box.isInside(pos));
    }
}
