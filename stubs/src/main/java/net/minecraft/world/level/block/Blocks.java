// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.Block.Properties;
public final class Blocks {
	public static final Block AIR = new Block(Properties.of());
	public static final Block STONE = new Block(Properties.of());
	public static final Block GLOWSTONE = new Block(Properties.of().lightLevel(15));
	public static final Block SCULK = new Block(Properties.of());
	public static final Block SCULK_VEIN = new Block(Properties.of());
	/**
	 * Sensor and catalyst emit no light here, unlike Minecraft's.
	 */
	public static final Block SCULK_SENSOR = new Block(Properties.of());
	public static final Block SCULK_SHRIEKER = new Block(Properties.of());
	public static final Block SCULK_CATALYST = new Block(Properties.of());
}
