// Stand-in.
package net.minecraft.world.level;
import java.util.*;
public class GameRules {
	public static final String RULE_DAYLIGHT = "doDaylightCycle";
	private Map<String, Boolean> rules = new HashMap<>();
	/**
	 * Every rule reads true.
	 */
	public boolean getBoolean(String rule) { return rules.getOrDefault(rule, true); }
}
