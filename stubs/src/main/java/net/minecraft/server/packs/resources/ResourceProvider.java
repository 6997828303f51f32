// Stand-in.
package net.minecraft.server.packs.resources;
import java.io.*;
import net.minecraft.resources.ResourceLocation;
public interface ResourceProvider {
	InputStream open(ResourceLocation location) throws IOException;
	static ResourceProvider classPath() {
		return location -> {
			InputStream in = ResourceProvider.class.getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/" + location.getPath());
			if (in == null) throw new FileNotFoundException(location.toString());
			return in;
		};
	}
}
