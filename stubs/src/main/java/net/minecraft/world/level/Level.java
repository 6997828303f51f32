// Stand-in. Biomes follow the fixed or checkerboard biome source in data/<namespace>/dimension.
package net.minecraft.world.level;
import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.WritableLevelData;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("the_nether"));
	protected final WritableLevelData levelData;
	public final boolean isClientSide;
	private ResourceKey<Level> dimension;
	private List<Holder<Biome>> biomes = new ArrayList<>();
	private Map<BlockPos, BlockState> blocks = new HashMap<>();
	private Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private int biomeShift, skyDarken;
	private float rainLevel, thunderLevel;
	protected Level(WritableLevelData levelData, ResourceKey<Level> dimension, boolean isClientSide) {
		this.levelData = levelData;
		this.dimension = dimension;
		this.isClientSide = isClientSide;
		JsonObject stem = RegistryAccess.data(dimension.location(), "dimension"), source = new JsonObject();
		if (stem == null) source.addProperty("biome", dimension.equals(NETHER) ? "nether_wastes" : "plains");
		else source = stem.getAsJsonObject("generator").getAsJsonObject("biome_source");
		if (source.has("scale")) biomeShift = source.get("scale").getAsInt() + 2;
		for (JsonElement id : source.has("biomes") ? source.getAsJsonArray("biomes") : List.of(source.get("biome")))
			biomes.add(RegistryAccess.load().registryOrThrow(Registries.BIOME).getHolder(ResourceKey.create(Registries.BIOME, ResourceLocation.parse(id.getAsString()))).orElseThrow());
	}
	public ResourceKey<Level> dimension() { return dimension; }
	public RegistryAccess registryAccess() { return RegistryAccess.load(); }
	public WritableLevelData getLevelData() { return levelData; }
	public long getDayTime() { return levelData.getDayTime(); }
	public long getGameTime() { return levelData.getGameTime(); }
	public long dayTime() { return getDayTime(); }
	/**
	 * Ignores the partial tick, whereas Minecraft interpolates between the last and current rain
	 * level.
	 */
	public float getRainLevel(float partialTick) { return rainLevel; }
	public float getThunderLevel(float partialTick) { return thunderLevel * rainLevel; }
	public void setRainLevel(float level) { rainLevel = level; }
	public void setThunderLevel(float level) { thunderLevel = level; }
	public int getSkyDarken() { return skyDarken; }
	public void updateSkyBrightness() {
		double sun = Math.max(0.2D, Math.min(1.0D, 0.5D + Math.cos(getTimeOfDay(1.0F) * 2.0D * Math.PI)));
		skyDarken = (int) ((1.0D - sun * (1.0D - rainLevel * 5.0F / 16.0D) * (1.0D - getThunderLevel(1.0F) * 5.0F / 16.0D)) * 11.0D);
	}
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * Ignores the flags, so no neighbour, light or client updates follow as in Minecraft, and any
	 * block entity here is dropped.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (isOutsideBuildHeight(pos.getY())) return false;
		blocks.put(pos, state);
		blockEntities.remove(pos);
		return true;
	}
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void setBlockEntity(BlockEntity entity) { blockEntities.put(entity.getBlockPos(), entity); }
	public Holder<Biome> getBiome(BlockPos pos) { return biomes.get(Math.floorMod((pos.getX() >> 2 >> biomeShift) + (pos.getZ() >> 2 >> biomeShift), biomes.size())); }
	public int getBrightness(LightLayer layer, BlockPos pos) {
		int light = 0;
		// Ignores the layer and scans every block: the brightest emitter's level minus its
		// Manhattan distance, where Minecraft reads its light engine.
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) light = Math.max(light, block.getValue().getLightEmission() - block.getKey().distManhattan(pos));
		return light;
	}
}
