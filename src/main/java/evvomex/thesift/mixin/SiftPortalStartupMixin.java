/*
 * When the Sift ServerLevel finishes constructing, first initializes SiftTerrainFeatureMemory for
 * the server and then restores the Sift portal structure's reservation.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.SiftPortalStructure;
import evvomex.thesift.world.TheSiftDimension;
import evvomex.thesift.worldgen.SiftTerrainFeatureMemory;

import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public abstract class SiftPortalStartupMixin {
    @Inject(method = "<init>", at = @At("RETURN"), require = 1)
    private void theSift$restorePortalProtection(CallbackInfo ci) {
        ServerLevel level = (ServerLevel) (Object) this;
        // Other dimensions skip both steps. require = 1 makes the mixin fail to apply if the
        // constructor injection cannot be placed.
        if (!level.dimension().equals(TheSiftDimension.LEVEL_KEY)) return;
        SiftTerrainFeatureMemory.initialize(level.getServer());
        SiftPortalStructure.restoreReservation(level.getServer());
    }
}
