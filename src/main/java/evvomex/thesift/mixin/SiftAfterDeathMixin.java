/*
 * Wraps die on LivingEntity and ServerPlayer so that ForgeEvents.afterDeath runs on the server
 * only when this call is what turned the entity dead.
 */
package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import evvomex.thesift.platform.ForgeEvents;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({LivingEntity.class, ServerPlayer.class})
public abstract class SiftAfterDeathMixin {
    @WrapMethod(method = "die")
    private void theSift$afterActualDeath(DamageSource source, Operation<Void> original) {
        // Sampled before the original runs, so the hook does not fire when die is called on an
        // already-dead entity or when the death did not happen.
        boolean wasDead = ((LivingEntityAccess) this).theSift$isDead();
        original.call(source);
        LivingEntity self = (LivingEntity) (Object) this;
        if (!wasDead && ((LivingEntityAccess) self).theSift$isDead() && !self.level().isClientSide) {
            ForgeEvents.afterDeath(self, source);
        }
    }
}
