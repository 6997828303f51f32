// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

public abstract class Entity {
	private Level level;
	private UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround;
	private Entity vehicle;
	private Map<FluidType, Double> fluidHeight = new HashMap<>();
	private CompoundTag persistentData = new CompoundTag();
	public int tickCount;
	protected boolean firstTick = true;
	/**
	 * The type argument is dropped, whereas Minecraft keeps it.
	 */
	public Entity(EntityType<?> type, Level level) { this.level = level; }
	public Level level() { return level; }
	protected void setLevel(Level level) { this.level = level; }
	public UUID getUUID() { return uuid; }
	public void setUUID(UUID uuid) { this.uuid = uuid; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public BlockPos blockPosition() { return new BlockPos(position.x, position.y, position.z); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public boolean onGround() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public Entity getVehicle() { return vehicle; }
	public void startRiding(Entity vehicle) { this.vehicle = vehicle; }
	/**
	 * Rotation is not stored, so both getters return 0, whereas Minecraft returns the entity's
	 * angles.
	 */
	public float getYRot() { return 0.0F; }
	public float getXRot() { return 0.0F; }
	public CompoundTag getPersistentData() { return persistentData; }
	public double getFluidTypeHeight(FluidType type) { return fluidHeight.getOrDefault(type, 0.0D); }
	/**
	 * Ticks only the counter and fluid state; Minecraft's entity tick also handles fire, portals
	 * and more.
	 */
	public void tick() { tickCount++; updateInWaterStateAndDoFluidPushing(); firstTick = false; }
	protected boolean updateInWaterStateAndDoFluidPushing() {
		fluidHeight.clear();
		FluidState fluid = level.getFluidState(blockPosition());
		double height = blockPosition().getY() + 0.875D - position.y;
		if (!fluid.isEmpty() && height > 0.0D) fluidHeight.put(fluid.getType().getFluidType(), height);
		return !fluidHeight.isEmpty();
	}
	protected void doWaterSplashEffect() {}
	protected void playSwimSound(float volume) {}
}
