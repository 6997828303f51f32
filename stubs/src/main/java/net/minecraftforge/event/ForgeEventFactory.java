// Stand-in.
package net.minecraftforge.event;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
public final class ForgeEventFactory {
	public static boolean onLivingDeath(LivingEntity entity, DamageSource source) { return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source)); }
}
