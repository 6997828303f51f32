/*
 * Getter for LivingEntity's dead field, which LivingEntity itself does not expose.
 */
package evvomex.thesift.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LivingEntity.class)
public interface LivingEntityAccess {
    @Accessor("dead")
    boolean theSift$isDead();
}
