// Stand-in for Brigadier's CommandDispatcher (the host library): runs a command line through the registered tree.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split("\\s+")) {
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException error = null;
			for (ArgumentBuilder<S, ?> child : children) {
				if (child instanceof LiteralArgumentBuilder<?> literal && literal.literal.equals(word)) {
					next = child;
				} else if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
					try {
						arguments.put(argument.name, argument.type.parse(word));
						next = child;
					} catch (CommandSyntaxException e) {
						error = e;
					}
				}
				if (next != null)
					break;
			}
			if (next == null)
				throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command: " + input);
			node = next;
			children = next.children;
		}
		if (node == null || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
