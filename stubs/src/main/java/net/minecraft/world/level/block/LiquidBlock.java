// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
public class LiquidBlock extends Block {
	private FlowingFluid fluid;
	public LiquidBlock(FlowingFluid fluid, Properties properties) { super(properties); this.fluid = fluid; }
	/**
	 * Always gives the source state, while the game's liquid block picks its fluid state from the
	 * block's level property.
	 */
	public FluidState getFluidState(BlockState state) { return fluid.defaultFluidState(); }
}
