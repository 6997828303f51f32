// Stand-in.
package net.minecraft.world.level.material;

public final class Fluids {
	/**
	 * Its fluid type is null here, while Forge gives the empty fluid a registered empty fluid
	 * type.
	 */
	public static final Fluid EMPTY = new Fluid(() -> null);
}
