/*
 * Generation helpers. A chunk counts as legacy when it carries blending data, and reserved
 * positions in the Sift are protected.
 */
package evvomex.thesift.worldgen;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

public final class SiftTerrainUpgrade {

    public static boolean legacy(ChunkAccess chunk) {
        return chunk.getBlendingData() != null;
    }

    public static boolean hasLegacyAround(WorldGenRegion region, ChunkPos center, int radius) {
        // Scans a square of (2 × radius + 1)² chunks and skips any the region lacks. Radius 1
        // checks the 3×3 around center, and a negative radius finds nothing.
        for (int x = center.x() - radius; x <= center.x() + radius; x++) {
            for (int z = center.z() - radius; z <= center.z() + radius; z++) {
                if (region.hasChunk(x, z) && legacy(region.getChunk(x, z))) return true;
            }
        }
        return false;
    }

    public static boolean protects(WorldGenRegion region, BlockPos pos, BlockState state) {
        // Applies only in the Sift dimension, so a reserved position in any other dimension is not
        // protected.
        return region.getLevel().dimension().equals(TheSiftDimension.LEVEL_KEY) && SiftTerrainFeatureMemory.isReserved(pos);
    }
}
