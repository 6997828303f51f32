// Stand-in.
package net.minecraft.world.level.levelgen.blending;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import net.minecraft.core.Holder;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.DensityFunction;
public class Blender {
	private static final Blender EMPTY = new Blender(new Long2ObjectOpenHashMap<>());
	private final Long2ObjectOpenHashMap<BlendingData> heightAndBiomeBlendingData;
	private Blender(Long2ObjectOpenHashMap<BlendingData> data) { heightAndBiomeBlendingData = data; }
	public static Blender empty() { return EMPTY; }
	public static Blender of(WorldGenRegion region) {
		Long2ObjectOpenHashMap<BlendingData> data = new Long2ObjectOpenHashMap<>();
		if (region != null) for (ChunkAccess chunk : region.chunks())
			if (chunk.getBlendingData() != null) data.put(chunk.getPos().toLong(), chunk.getBlendingData());
		return data.isEmpty() ? EMPTY : new Blender(data);
	}
	private static double heightToOffset(double height) { return Math.tanh((height + 0.5D - 128.0D) / 128.0D); }
	/**
	 * Full blend inside any chunk with data and none outside, with no falloff by distance as
	 * Minecraft applies.
	 */
	public BlendingOutput blendOffsetAndFactor(int x, int z) {
		BlendingData data = heightAndBiomeBlendingData.get(ChunkPos.asLong(x >> 4, z >> 4));
		return data == null ? new BlendingOutput(1.0D, 0.0D) : new BlendingOutput(0.0D, heightToOffset(data.height()));
	}
	public double blendDensity(DensityFunction.FunctionContext point, double input) {
		BlendingOutput output = blendOffsetAndFactor(point.blockX(), point.blockZ());
		return output.alpha() * input + (1.0D - output.alpha()) * Math.tanh((output.blendingOffset() * 128.0D + 127.5D - point.blockY()) / 8.0D);
	}
	public Holder<Biome> blendBiome(int x, int y, int z) {
		BlendingData data = heightAndBiomeBlendingData.get(ChunkPos.asLong(x >> 2, z >> 2));
		return data == null ? null : data.biome();
	}
	public record BlendingOutput(double alpha, double blendingOffset) {}
}
