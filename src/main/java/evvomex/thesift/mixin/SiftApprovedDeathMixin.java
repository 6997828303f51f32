/*
 * Extends the Forge living-death check inside die so that ForgeEvents.allowDeath can also veto a
 * death.
 */
package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import evvomex.thesift.platform.ForgeEvents;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin({LivingEntity.class, ServerPlayer.class})
public abstract class SiftApprovedDeathMixin {
    @WrapOperation(
            method = "die",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraftforge/event/ForgeEventFactory;onLivingDeath(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/damagesource/DamageSource;)Z"
            )
    )
    private boolean theSift$protectApprovedDeath(LivingEntity entity, DamageSource source,
                                                 Operation<Boolean> original) {
        // A true result cancels the death. This returns true if Forge listeners cancelled it or if
        // allowDeath returns false. Because || short-circuits, allowDeath is not asked when Forge
        // already cancelled.
        return original.call(entity, source) ||
                !ForgeEvents.allowDeath(entity, source);
    }
}
