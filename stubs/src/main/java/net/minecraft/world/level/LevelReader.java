// Stand-in.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.level.biome.Biome;
public interface LevelReader extends BlockAndTintGetter {
	Holder<Biome> getBiome(BlockPos pos);
	int getBrightness(LightLayer layer, BlockPos pos);
	/**
	 * Fixed overworld bounds for every dimension.
	 */
	default boolean isOutsideBuildHeight(int y) { return y < -64 || y >= 320; }
}
