// Stand-in.
package net.minecraft.client.renderer;
import com.google.gson.*;
import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;
public class ShaderInstance {
	private Map<String, Uniform> uniforms = new HashMap<>();
	/**
	 * Reads only uniform names and counts; Minecraft also compiles the shader programs.
	 */
	public ShaderInstance(ResourceProvider provider, ResourceLocation name, VertexFormat format) throws IOException {
		ResourceLocation file = ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "shaders/core/" + name.getPath() + ".json");
		try (Reader reader = new InputStreamReader(provider.open(file), StandardCharsets.UTF_8)) {
			JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
			for (JsonElement uniform : json.getAsJsonArray("uniforms"))
				uniforms.put(uniform.getAsJsonObject().get("name").getAsString(), new Uniform(uniform.getAsJsonObject().get("count").getAsInt()));
		}
	}
	public Uniform getUniform(String name) { return uniforms.get(name); }
	public Uniform safeGetUniform(String name) { return uniforms.getOrDefault(name, new Uniform(16)); }
}
