/*
 * Resource keys naming the Sift dimension and its three biomes, all in the mod's namespace. They
 * only name entries, so a lookup with LEVEL_KEY can find nothing, which SiftTeleportManager allows
 * for.
 */
package evvomex.thesift.world;

import evvomex.thesift.TheSift;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public final class TheSiftDimension {
    public static final ResourceKey<Level> LEVEL_KEY = ResourceKey.create(Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath(TheSift.MOD_ID, "the_sift"));
    public static final ResourceKey<Biome> SIFT_WASTES = biome("sift_wastes");
    public static final ResourceKey<Biome> ICHOR_SNOWY_PEAKS = biome("ichor_snowy_peaks");
    public static final ResourceKey<Biome> CORRUPTED_SIFT = biome("corrupted_sift");

    /**
     * Builds the key the_sift:name in the biome registry.
     */
    private static ResourceKey<Biome> biome(String name) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath(TheSift.MOD_ID, name));
    }
}
