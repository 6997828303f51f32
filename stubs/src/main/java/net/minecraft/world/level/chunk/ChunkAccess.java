// Stand-in.
package net.minecraft.world.level.chunk;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.blending.BlendingData;
public record ChunkAccess(ChunkPos getPos, ChunkStatus getPersistedStatus, BlendingData getBlendingData) {}
