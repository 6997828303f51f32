// Stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;
public record BlockState(Block getBlock) {
	public boolean is(Block block) { return getBlock == block; }
	/**
	 * Only plain air counts here, while the game also treats cave air and void air as air.
	 */
	public boolean isAir() { return getBlock == Blocks.AIR; }
	public boolean canSurvive(LevelReader level, BlockPos pos) { return getBlock.canSurvive(this, level, pos); }
	public FluidState getFluidState() { return getBlock.getFluidState(this); }
	public int getLightEmission() { return getBlock.lightEmission(); }
}
