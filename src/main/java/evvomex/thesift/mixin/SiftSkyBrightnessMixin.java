/*
 * Replaces the sky-darkening calculation for the Sift dimension with one driven by
 * SiftTides.nightBlend, together with rain and thunder levels.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.SiftTides;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Level.class)
public abstract class SiftSkyBrightnessMixin {
    @Shadow private int skyDarken;

    @Inject(method = "updateSkyBrightness", at = @At("HEAD"), cancellable = true)
    private void theSift$skylightCycle(CallbackInfo ci) {
        Level level = (Level) (Object) this;
        if (!level.dimension().equals(TheSiftDimension.LEVEL_KEY)) return;
        double rain = 1.0D - level.getRainLevel(1.0F) * 5.0F / 16.0D;
        double thunder = 1.0D - level.getThunderLevel(1.0F) * 5.0F / 16.0D;
        double intensity = 1.0D - SiftTides.nightBlend(level.getDayTime()) * 0.4D;
        // Rain or thunder at full strength each scale brightness by 11/16, and a night blend of 1
        // scales it by 0.6. A clear full night gives (1 - 0.6) × 11 = 4.4, truncated to 4, and a
        // clear day gives 0.
        this.skyDarken = (int) ((1.0D - intensity * (rain * thunder)) * 11.0D);
        ci.cancel();
    }
}
