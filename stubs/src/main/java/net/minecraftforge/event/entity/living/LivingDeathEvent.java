// Stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;
public class LivingDeathEvent extends Event {
	/**
	 * Drops entity and source, which Forge's event keeps for its getters.
	 */
	public LivingDeathEvent(LivingEntity entity, DamageSource source) {}
}
