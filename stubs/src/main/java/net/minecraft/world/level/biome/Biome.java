// Stand-in.
package net.minecraft.world.level.biome;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.Music;
import net.minecraft.world.level.LevelReader;

public record Biome(float temperature, Optional<Music> getBackgroundMusic) {
	/**
	 * Skips Minecraft's height, light and survival checks.
	 */
	public boolean shouldSnow(LevelReader level, BlockPos pos) { return temperature < 0.15F && level.getBlockState(pos).isAir(); }
}
