// Stand-in.
package net.minecraftforge.registries;
import java.util.HashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class IForgeRegistry<V> extends HashMap<ResourceLocation, V> {
	final ResourceKey<Registry<V>> key;
	IForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }
	public V getValue(ResourceLocation id) { return get(id); }
}
