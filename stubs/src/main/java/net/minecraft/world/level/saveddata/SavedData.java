// Stand-in.
package net.minecraft.world.level.saveddata;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag save(CompoundTag tag);
	/**
	 * Does nothing; Minecraft flags it.
	 */
	public void setDirty() {}
	public record Factory<T extends SavedData>(Supplier<T> constructor, Function<CompoundTag, T> deserializer) {}
}
