// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public final class SpawnPlacements {
	/**
	 * Ignores type, reason and random; Minecraft applies per-type rules.
	 */
	public static boolean checkSpawnRules(EntityType<?> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		return level.getBlockState(pos).isAir() && !level.getBlockState(pos.below()).isAir();
	}
}
