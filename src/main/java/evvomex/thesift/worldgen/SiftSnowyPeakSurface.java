/*
 * Answers whether a position refuses sculk. It does in the ichor snowy peaks biome, or where ichor
 * snow lies at or directly above the position.
 */
package evvomex.thesift.worldgen;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;

public final class SiftSnowyPeakSurface {

    public static boolean rejectsSculk(WorldGenRegion region, BlockPos pos) {
        return region.getBiome(pos).is(TheSiftDimension.ICHOR_SNOWY_PEAKS)
                || region.getBlockState(pos).is(ModBlocks.ICHOR_SNOW)
                || region.getBlockState(pos.above()).is(ModBlocks.ICHOR_SNOW);
    }
}
