/*
 * Overrides the time-of-day fraction for Level instances in the Sift dimension, so the sun and
 * moon angle comes from SiftTides.nightBlend rather than directly from the day-time counter.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.SiftTides;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelTimeAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LevelTimeAccess.class)
public interface SiftSunAngleMixin {
    @Inject(method = "getTimeOfDay", at = @At("HEAD"), cancellable = true)
    private void theSift$fixedDayAndNightAngles(float partialTick,
                                                CallbackInfoReturnable<Float> cir) {
        if (this instanceof Level level &&
                level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            // The fraction runs from 0.125 at full day (blend 0) to 0.625 at full night (blend 1),
            // and partialTick is ignored.
            cir.setReturnValue(0.125F + 0.5F * SiftTides.nightBlend(level.getDayTime()));
        }
    }
}
