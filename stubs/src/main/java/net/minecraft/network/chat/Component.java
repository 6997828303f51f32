// Stand-in.
package net.minecraft.network.chat;
import java.util.Map;
public record Component(String key, Object... args) {
	/**
	 * Only these two keys translate in this stub.
	 */
	private static final Map<String, String> EN_US = Map.of(
			"commands.time.set", "Set the time to %s",
			"commands.time.query", "The time is %s");
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public String getString() { return String.format(EN_US.getOrDefault(key, key), args); }
}
