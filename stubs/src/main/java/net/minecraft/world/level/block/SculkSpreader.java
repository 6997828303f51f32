// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public record SculkSpreader(boolean isWorldGeneration) {
	public static class ChargeCursor {
		private BlockPos pos;
		private int charge;
		public ChargeCursor(BlockPos pos, int charge) { this.pos = pos; this.charge = charge; }
		public int getCharge() { return charge; }
		/**
		 * Never moves; only turns its spot to sculk, spending one charge.
		 */
		public void update(LevelAccessor level, BlockPos origin, RandomSource random, SculkSpreader spreader, boolean drop) {
			if (charge > 0 && level.setBlock(pos, Blocks.SCULK.defaultBlockState(), 3)) charge--;
		}
	}
}
