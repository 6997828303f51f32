/*
 * Changes world-generation blending for chunks in the Sift dimension. When Blender.of returns a
 * non-empty blender for a Sift region, that blender is tagged. Tagged blenders use a linear
 * height-to-offset mapping, interpolate density between 8-block-aligned samples, and hand biome
 * choice to SiftBiomeTransition. Untagged blenders keep vanilla behaviour.
 */
package evvomex.thesift.mixin;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import evvomex.thesift.world.TheSiftDimension;
import evvomex.thesift.worldgen.SiftBiomeTransition;

import net.minecraft.core.Holder;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.minecraft.world.level.levelgen.blending.BlendingData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Blender.class)
public abstract class SiftBlenderSamplingMixin {
    @Shadow private static double heightToOffset(double height) { throw new AssertionError(); }
    /**
     * Set only by theSift$identifyDimension; false on every other blender.
     */
    @Unique private boolean theSift$sift;
    @Shadow @Final private Long2ObjectOpenHashMap<BlendingData> heightAndBiomeBlendingData;
    @Inject(method = "of", at = @At("RETURN"), require = 1)
    private static void theSift$identifyDimension(WorldGenRegion region,
                                                  CallbackInfoReturnable<Blender> cir) {
        // A null region and the shared Blender.empty() instance are excluded, since tagging the
        // shared empty blender would change blending for every region that uses it.
        if (region != null && region.getLevel().dimension().equals(TheSiftDimension.LEVEL_KEY) &&
                cir.getReturnValue() != Blender.empty()) {
            ((SiftBlenderSamplingMixin) (Object) cir.getReturnValue()).theSift$sift = true;
        }
    }

    @Redirect(method = "blendOffsetAndFactor(II)Lnet/minecraft/world/level/levelgen/blending/Blender$BlendingOutput;",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/levelgen/blending/Blender;heightToOffset(D)D"),
            require = 1)
    private double theSift$linearSurfaceOffset(double height) {
        // Linear mapping centred on 127.5: height 255.5 gives 1, 127.5 gives 0, and -0.5 gives -1.
        return theSift$sift ? (height + 0.5D - 128.0D) / 128.0D : heightToOffset(height);
    }

    @Inject(method = "blendDensity", at = @At("HEAD"), cancellable = true, require = 1)
    private void theSift$resampleDensity(DensityFunction.FunctionContext point, double input,
                                         CallbackInfoReturnable<Double> cir) {
        int y = point.blockY();
        // Heights already on a multiple of 8 fall through to vanilla, and other heights are
        // interpolated from the two enclosing multiples. The inner calls use y values divisible by
        // 8, so they reach vanilla and do not recurse further.
        if (theSift$sift && (y & 7) != 0) {
            // floorDiv rounds down for negatives, so y = -3 gives lower -8, not 0.
            int lower = Math.floorDiv(y, 8) * 8;
            Blender self = (Blender) (Object) this;
            double down = self.blendDensity(
                    new DensityFunction.SinglePointContext(point.blockX(), lower, point.blockZ()), input);
            double up = self.blendDensity(new DensityFunction.SinglePointContext(
                    point.blockX(), lower + 8, point.blockZ()), input);
            // Example: y = 13 gives lower 8. With down 0.2 and up 0.6, the result is 0.2 + 0.4 ×
            // 5/8 = 0.45.
            cir.setReturnValue(down + (up - down) * (y - lower) / 8.0D);
        }
    }

    @Inject(method = "blendBiome", at = @At("HEAD"), cancellable = true, require = 1)
    private void theSift$organicBiomeBoundary(int x, int y, int z,
                                              CallbackInfoReturnable<Holder<Biome>> cir) {
        if (theSift$sift) {
            // All tagged biome blending goes through SiftBiomeTransition, using this blender's
            // stored blending data.
            cir.setReturnValue(SiftBiomeTransition.sample(heightAndBiomeBlendingData, x, y, z));
        }
    }
}
