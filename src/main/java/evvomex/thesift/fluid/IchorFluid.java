/*
 * Slows an entity by scaling its velocity by 0.6 on each call, so 0.5 becomes 0.3.
 */
package evvomex.thesift.fluid;

import net.minecraft.world.entity.Entity;

public final class IchorFluid {
    public static final double DRAG = 0.6D;

    public static void applyMovementDrag(Entity entity) {
        entity.setDeltaMovement(entity.getDeltaMovement().scale(DRAG));
    }
}
