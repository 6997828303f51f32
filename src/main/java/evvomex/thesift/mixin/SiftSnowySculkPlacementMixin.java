/*
 * Refuses world-generation placement of sculk blocks in the Sift dimension wherever
 * SiftSnowyPeakSurface.rejectsSculk says so, by returning false from WorldGenRegion.setBlock
 * before anything is written.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.TheSiftDimension;
import evvomex.thesift.worldgen.SiftSnowyPeakSurface;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WorldGenRegion.class)
public abstract class SiftSnowySculkPlacementMixin {
    @Inject(method = "setBlock", at = @At("HEAD"), cancellable = true)
    private void theSift$protectSnow(BlockPos pos, BlockState state, int flags, int recursion,
                                     CallbackInfoReturnable<Boolean> cir) {
        Block block = state.getBlock();
        // Only the five sculk blocks are filtered; every other block returns here before the
        // dimension lookup.
        if (block != Blocks.SCULK && block != Blocks.SCULK_VEIN &&
                block != Blocks.SCULK_SENSOR && block != Blocks.SCULK_SHRIEKER &&
                block != Blocks.SCULK_CATALYST) return;
        WorldGenRegion region = (WorldGenRegion) (Object) this;
        // ensureCanWrite is checked first, so rejectsSculk is only asked about positions this
        // region may write. Positions that cannot be written fall through to vanilla setBlock.
        if (region.getLevel().dimension().equals(TheSiftDimension.LEVEL_KEY) &&
                region.ensureCanWrite(pos) && SiftSnowyPeakSurface.rejectsSculk(region, pos)) {
            cir.setReturnValue(false);
        }
    }
}
