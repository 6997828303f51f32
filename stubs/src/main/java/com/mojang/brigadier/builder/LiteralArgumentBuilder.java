// Stand-in.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.Predicate;
public class LiteralArgumentBuilder<S> {
	public final String literal;
	public final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();
	public Predicate<S> requirement = source -> true;
	public Command<S> command;
	private LiteralArgumentBuilder(String literal) { this.literal = literal; }
	public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
	public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> node) {
		LiteralArgumentBuilder<S> existing = children.putIfAbsent(node.literal, node);
		if (existing != null && node.command != null) existing.command = node.command;
		if (existing != null) node.children.values().forEach(existing::then);
		return this;
	}
}
