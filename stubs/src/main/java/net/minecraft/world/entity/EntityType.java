// Stand-in.
package net.minecraft.world.entity;
public final class EntityType<T extends Entity> {
	public static final EntityType<Entity> PIG = new EntityType<>(), BOAT = new EntityType<>(), PLAYER = new EntityType<>();
}
