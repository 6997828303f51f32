// Stand-in.
package net.minecraft.nbt;
import java.io.Serializable;
import java.util.*;
public class CompoundTag implements Serializable {
	private Map<String, Serializable> tags = new HashMap<>();
	public void putLong(String key, long value) { tags.put(key, value); }
	public long getLong(String key) { return tags.get(key) instanceof Long value ? value : 0L; }
	public void putBoolean(String key, boolean value) { tags.put(key, value); }
	public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean value && value; }
}
