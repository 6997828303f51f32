package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import evvomex.thesift.platform.ForgeEvents;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(LivingEntity.class)
public abstract class SiftAfterDeathMixin {
    @Shadow protected boolean dead;

    @WrapMethod(method = "die")
    private void theSift$afterActualDeath(DamageSource source, Operation<Void> original) {
        // Only the call that flips dead from false to true fires afterDeath, and only on the
        // server. Repeated or cancelled die calls are skipped.
        boolean wasDead = this.dead;
        original.call(source);
        LivingEntity self = (LivingEntity) (Object) this;
        if (!wasDead && this.dead && !self.level().isClientSide) {
            ForgeEvents.afterDeath(self, source);
        }
    }
}
