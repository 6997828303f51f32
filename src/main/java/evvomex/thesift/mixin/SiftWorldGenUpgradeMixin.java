/*
 * Changes world generation in the Sift around chunks that SiftTerrainUpgrade treats as legacy. In
 * the Sift, vanilla's "old chunk around" check is answered by SiftTerrainUpgrade instead. Direct
 * writes into a legacy chunk that has already reached FEATURES are refused, and setBlock is
 * refused wherever SiftTerrainUpgrade.protects says so. require = 1 makes each injection fail
 * loudly if its target method is not found.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.TheSiftDimension;
import evvomex.thesift.worldgen.SiftTerrainUpgrade;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WorldGenRegion.class)
public abstract class SiftWorldGenUpgradeMixin {
    @Inject(method = "isOldChunkAround", at = @At("HEAD"), cancellable = true, require = 1)
    private void theSift$findLegacySift(ChunkPos center, int radius, CallbackInfoReturnable<Boolean> callback) {
        WorldGenRegion region = (WorldGenRegion) (Object) this;
        if (region.getLevel().dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            callback.setReturnValue(SiftTerrainUpgrade.hasLegacyAround(region, center, radius));
        }
    }

    @Inject(method = "ensureCanWrite", at = @At("HEAD"), cancellable = true, require = 1)
    private void theSift$protectDirectFeatureWrites(BlockPos position, CallbackInfoReturnable<Boolean> callback) {
        WorldGenRegion region = (WorldGenRegion) (Object) this;
        // hasChunk is checked first, so getChunk is only asked for chunks inside the region. The
        // right shift by 4 turns block coordinates into chunk coordinates: x = 35 gives 2 and x =
        // -1 gives -1.
        if (region.getLevel().dimension().equals(TheSiftDimension.LEVEL_KEY)
                && region.hasChunk(position.getX() >> 4, position.getZ() >> 4)) {
            ChunkAccess chunk = region.getChunk(position.getX() >> 4, position.getZ() >> 4);
            if (SiftTerrainUpgrade.legacy(chunk) && chunk.getPersistedStatus().isOrAfter(ChunkStatus.FEATURES)) {
                // Returning false tells the caller that it may not write at this position.
                callback.setReturnValue(false);
            }
        }
    }

    @Inject(method = "setBlock",
            at = @At("HEAD"),
            cancellable = true,
            require = 1)
    private void theSift$preserveLegacyBuilds(BlockPos pos, BlockState state, int flags, int recursion,
                                              CallbackInfoReturnable<Boolean> callback) {
        // No dimension check is made here; the decision rests entirely on protects.
        if (SiftTerrainUpgrade.protects((WorldGenRegion) (Object) this, pos, state)) {
            callback.setReturnValue(false);
        }
    }

}
