// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
public class Block {
	/**
	 * Each block has one state, whereas Minecraft blocks can have many.
	 */
	private BlockState defaultState = new BlockState(this);
	private Properties properties;
	public Block(Properties properties) { this.properties = properties; }
	public BlockState defaultBlockState() { return defaultState; }
	public int lightEmission() { return properties.lightEmission; }
	public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
	public FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
	public static class Properties {
		private int lightEmission;
		public static Properties of() { return new Properties(); }
		public Properties lightLevel(int light) { lightEmission = light; return this; }
	}
}
