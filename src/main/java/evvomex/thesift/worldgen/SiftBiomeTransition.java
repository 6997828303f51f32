/*
 * Picks, for a quart position, the biome of the nearest old chunk within a jittered radius. It
 * returns null when no old chunk is near enough.
 */
package evvomex.thesift.worldgen;

import it.unimi.dsi.fastutil.longs.*;

import net.minecraft.core.Holder;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.blending.BlendingData;

/** Biomes near old Sift chunks. Coordinates are in quarts of four blocks; an old chunk is four quarts wide. */
public final class SiftBiomeTransition {
    private static final double RADIUS = 4.0D;
    private static final double JITTER = 1.5D;

    public static Holder<Biome> sample(Long2ObjectOpenHashMap<BlendingData> data, int x, int y, int z) {
        // The hash falls between 0 and 65535, so the starting radius is 4 ± 1.5 quarts, varying
        // from column to column.
        double best = RADIUS + JITTER * (((x * 0x27D4EB2D ^ z * 0x165667B1) * 0x85EBCA6B >>> 16) / 32767.5D - 1.0D);
        Holder<Biome> nearest = null;
        for (Long2ObjectMap.Entry<BlendingData> entry : data.long2ObjectEntrySet()) {
            int minX = ChunkPos.getX(entry.getLongKey()) << 2;
            int minZ = ChunkPos.getZ(entry.getLongKey()) << 2;
            // Distance from the point to the chunk's 4×4 quart square, which is zero inside the
            // square. With the square at quarts 8 to 11, x 14 is 3 away.
            double distance = Math.hypot(Math.max(0, Math.max(minX - x, x - minX - 3)), Math.max(0, Math.max(minZ - z, z - minZ - 3)));
            // Using <= lets a later chunk at the same distance take over.
            if (distance <= best) {
                best = distance;
                nearest = entry.getValue().biome();
            }
        }
        return nearest;
    }
}
