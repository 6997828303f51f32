// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
public class SnowLayerBlock extends Block {
	public SnowLayerBlock(Properties properties) { super(properties); }
	/**
	 * Any non-air, non-fluid block below supports snow here.
	 */
	public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		BlockState below = level.getBlockState(pos.below());
		return !below.isAir() && below.getFluidState().isEmpty();
	}
}
