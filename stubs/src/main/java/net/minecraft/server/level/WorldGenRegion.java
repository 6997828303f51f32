// Stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
public class WorldGenRegion implements WorldGenLevel {
	private ServerLevel level;
	private Map<Long, ChunkAccess> chunks = new HashMap<>();
	public WorldGenRegion(ServerLevel level, List<ChunkAccess> chunks) { this.level = level; chunks.forEach(chunk -> this.chunks.put(chunk.getPos().toLong(), chunk)); }
	public ServerLevel getLevel() { return level; }
	public Collection<ChunkAccess> chunks() { return chunks.values(); }
	public boolean hasChunk(int x, int z) { return chunks.containsKey(ChunkPos.asLong(x, z)); }
	public ChunkAccess getChunk(int x, int z) { return chunks.get(ChunkPos.asLong(x, z)); }
	/**
	 * Always false here; Minecraft looks for nearby chunks with blending data.
	 */
	public boolean isOldChunkAround(ChunkPos pos, int radius) { return false; }
	public boolean ensureCanWrite(BlockPos pos) { return hasChunk(pos.getX() >> 4, pos.getZ() >> 4); }
	/**
	 * Ignores the recursion limit and writes straight to the level, whereas Minecraft writes into
	 * the region's chunk.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursion) { return ensureCanWrite(pos) && level.setBlock(pos, state, flags); }
	public boolean setBlock(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags, 512); }
	public BlockState getBlockState(BlockPos pos) { return level.getBlockState(pos); }
	public Holder<Biome> getBiome(BlockPos pos) { return level.getBiome(pos); }
	public int getBrightness(LightLayer layer, BlockPos pos) { return level.getBrightness(layer, pos); }
	public long dayTime() { return level.getDayTime(); }
}
