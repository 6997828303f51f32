/*
 * Adds splash and swim sounds for entities touching ichor, but plays each one only when vanilla
 * has not already played it. Flags are cleared at the head of updateInWaterStateAndDoFluidPushing
 * and at the head of tick. They are set when the vanilla splash or swim-sound methods run. They
 * are read at the return of the fluid update, which also applies ichor movement drag.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.fluid.IchorFluid;
import evvomex.thesift.fluid.ModFluids;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.vehicle.Boat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class IchorEntrySplashMixin {
    @Shadow protected boolean firstTick;
    @Shadow protected abstract void doWaterSplashEffect();
    @Shadow protected abstract void playSwimSound(float volume);

    /**
     * Holds whether the entity touched ichor at the previous fluid update; a change from false to
     * true marks entry and triggers the splash.
     */
    @Unique private boolean theSift$touchingIchor;
    @Unique private boolean theSift$vanillaSplashThisUpdate;
    @Unique private boolean theSift$vanillaSwimSoundThisTick;
    /**
     * Starts far in the past so the 8-tick gap does not hold back the first fallback swim sound.
     */
    @Unique private int theSift$lastFallbackSwimSoundTick = -1_000_000;

    @Inject(method = "updateInWaterStateAndDoFluidPushing", at = @At("HEAD"))
    private void theSift$beginFluidUpdate(CallbackInfoReturnable<Boolean> cir) {
        this.theSift$vanillaSplashThisUpdate = false;
    }

    @Inject(method = "doWaterSplashEffect", at = @At("HEAD"))
    private void theSift$rememberVanillaSplash(CallbackInfo ci) {
        this.theSift$vanillaSplashThisUpdate = true;
    }

    @Inject(method = "playSwimSound", at = @At("HEAD"))
    private void theSift$rememberVanillaSwimSound(float volume, CallbackInfo ci) {
        this.theSift$vanillaSwimSoundThisTick = true;
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void theSift$beginEntityTick(CallbackInfo ci) {
        this.theSift$vanillaSwimSoundThisTick = false;
    }

    @Inject(method = "updateInWaterStateAndDoFluidPushing", at = @At("RETURN"))
    private void theSift$restoreIchorWaterSounds(CallbackInfoReturnable<Boolean> cir) {
        Entity self = (Entity) (Object) this;
        boolean touching = self.getFluidTypeHeight(ModFluids.ICHOR_TYPE) > 0.0D;
        if (touching) IchorFluid.applyMovementDrag(self);
        boolean boating = self.getVehicle() instanceof Boat;
        // Splashes only on the update where contact begins, and not on the entity's first tick,
        // while riding a boat, or when vanilla already splashed during this update.
        if (touching && !this.theSift$touchingIchor && !this.firstTick && !boating &&
                !this.theSift$vanillaSplashThisUpdate) doWaterSplashEffect();
        // The fallback swim sound needs at least 8 ticks since the previous one and a squared
        // speed above 0.0025, that is, a speed above 0.05 blocks per tick.
        if (touching && !boating && !this.theSift$vanillaSwimSoundThisTick &&
                self.tickCount - this.theSift$lastFallbackSwimSoundTick >= 8 &&
                self.getDeltaMovement().lengthSqr() > 0.0025D) {
            // Volume scales with speed, capped at 1. At speed 0.3, 0.3 × 1.8 = 0.54, so volume is
            // 0.18 + 0.54 × 0.32 ≈ 0.35. At about 0.56 or faster it reaches 0.5.
            float speed = (float) Math.min(1.0D, Math.sqrt(self.getDeltaMovement().lengthSqr()) * 1.8D);
            playSwimSound(0.18F + speed * 0.32F);
            this.theSift$lastFallbackSwimSoundTick = self.tickCount;
        }
        // Stored after the checks so the next update can detect entry.
        this.theSift$touchingIchor = touching;
    }
}
