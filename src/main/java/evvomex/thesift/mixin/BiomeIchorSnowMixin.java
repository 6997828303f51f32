/*
 * Replaces Biome.shouldSnow for server-side readers in the Sift dimension so that snow placement
 * there follows ichor-snow rules. Any other dimension, or a reader that is not a ServerLevel, gets
 * the vanilla result unchanged.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Biome.class)
public abstract class BiomeIchorSnowMixin {
    @Inject(method = "shouldSnow", at = @At("HEAD"), cancellable = true)
    private void theSift$restrictIchorSnow(LevelReader level, BlockPos pos,
                                           CallbackInfoReturnable<Boolean> cir) {
        // Returning without setting a value lets the vanilla check run, so client-side readers and
        // other dimensions are not affected.
        if (!(level instanceof ServerLevel serverLevel) || !serverLevel.dimension().equals(TheSiftDimension.LEVEL_KEY)) return;
        BlockState state = level.getBlockState(pos);
        // Five conditions must all hold: the biome is ichor snowy peaks, the position is inside
        // build height, block light is below 10, the block is air or already ichor snow, and ichor
        // snow could survive there. If any one fails, the result is false and the vanilla check is
        // skipped.
        cir.setReturnValue(serverLevel.getBiome(pos).is(TheSiftDimension.ICHOR_SNOWY_PEAKS)
                && !level.isOutsideBuildHeight(pos.getY())
                && level.getBrightness(LightLayer.BLOCK, pos) < 10
                && (state.isAir() || state.is(ModBlocks.ICHOR_SNOW))
                && ModBlocks.ICHOR_SNOW.defaultBlockState().canSurvive(level, pos));
    }
}
