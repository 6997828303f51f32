/*
 * Keeps world-generation sculk spread in the Sift dimension inside the corrupted sift biome by
 * stopping any charge cursor that sits outside it.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.SculkSpreader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SculkSpreader.ChargeCursor.class)
public abstract class SiftSculkWorldgenMixin {
    @Shadow private BlockPos pos;
    @Shadow private int charge;

    @Inject(method = "update", at = @At("HEAD"), cancellable = true)
    private void theSift$caveBoundary(LevelAccessor level, BlockPos origin, RandomSource random,
                                      SculkSpreader spreader, boolean drop, CallbackInfo ci) {
        // Applies only to world-generation spreaders working in a WorldGenLevel of the Sift
        // dimension. The biome is checked at the cursor's current position, not at the origin.
        if (spreader.isWorldGeneration() && level instanceof WorldGenLevel generation &&
                (generation.getLevel().dimension().equals(TheSiftDimension.LEVEL_KEY) &&
                        !generation.getBiome(this.pos).is(TheSiftDimension.CORRUPTED_SIFT))) {
            // The cursor's charge is zeroed as well as the update being cancelled, so it has
            // nothing left to place.
            this.charge = 0;
            ci.cancel();
        }
    }
}
