// Stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.ResourceLocation;
public record Music(ResourceLocation event) {}
