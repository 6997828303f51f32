// Stand-in.
package net.minecraft.world.level.levelgen.blending;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
public record BlendingData(double height, Holder<Biome> biome) {}
