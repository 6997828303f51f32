// Stand-in.
package net.minecraft.world.entity.vehicle;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public class Boat extends Entity {
	public Boat(EntityType<?> type, Level level) { super(type, level); }
}
