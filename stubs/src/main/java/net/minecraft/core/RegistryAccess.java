// Stand-in. Biomes come from data/<namespace>/worldgen/biome on the class path.
package net.minecraft.core;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.Music;
import net.minecraft.world.level.biome.Biome;
public final class RegistryAccess {
	private static final RegistryAccess LOADED = new RegistryAccess();
	private Map<ResourceKey<?>, Optional<Holder.Reference<Biome>>> biomes = new HashMap<>();
	public static RegistryAccess load() { return LOADED; }
	public static JsonObject data(ResourceLocation id, String folder) {
		InputStream in = RegistryAccess.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json");
		if (in == null) return null;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return new JsonParser().parse(reader).getAsJsonObject();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> registry) {
		return key -> (Optional) biomes.computeIfAbsent(key, k -> biome((ResourceKey<Biome>) k));
	}
	private static Optional<Holder.Reference<Biome>> biome(ResourceKey<Biome> key) {
		JsonObject json = data(key.location(), "worldgen/biome");
		// Unlisted minecraft biomes get a default here rather than being absent.
		if (json == null) return key.location().getNamespace().equals("minecraft") ? Optional.of(new Holder.Reference<>(key, new Biome(0.8F, Optional.empty()))) : Optional.empty();
		Optional<Music> music = Optional.ofNullable(json.getAsJsonObject("effects").getAsJsonObject("music")).map(m -> new Music(ResourceLocation.parse(m.get("sound").getAsString())));
		return Optional.of(new Holder.Reference<>(key, new Biome(json.get("temperature").getAsFloat(), music)));
	}
}
