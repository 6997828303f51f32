// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;
public abstract class LivingEntity extends Entity {
	protected boolean dead;
	protected boolean fallFlying;
	protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
	public boolean isAlive() { return !dead; }
	public boolean isFallFlying() { return fallFlying; }
	/**
	 * Only marks the entity dead unless the event cancels; no drops or death message.
	 */
	public void die(DamageSource source) { if (ForgeEventFactory.onLivingDeath(this, source)) return; this.dead = true; }
}
