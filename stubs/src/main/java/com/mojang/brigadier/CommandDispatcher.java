// Stand-in for Brigadier's CommandDispatcher (the host library): runs a command line through the registered tree, word by word.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private static final Pattern WORD = Pattern.compile("\\S+");
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	/**
	 * Splits the line on any run of whitespace and lets an argument take the longest run of words
	 * that parses, unlike Brigadier, which reads each node from a cursor and needs exactly one
	 * space between nodes.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		List<int[]> words = new ArrayList<>();
		for (Matcher m = WORD.matcher(input); m.find();)
			words.add(new int[]{m.start(), m.end()});
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		Map<String, Object> arguments = new HashMap<>();
		for (int i = 0; i < words.size();) {
			String word = input.substring(words.get(i)[0], words.get(i)[1]);
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException error = null;
			int end = i + 1;
			for (ArgumentBuilder<S, ?> child : children) {
				if (child instanceof LiteralArgumentBuilder<?> literal && literal.literal.equals(word)) {
					next = child;
				} else if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
					// An argument takes the most words that parse as it (a JSON text or the rest of the line spans several).
					for (end = words.size(); end > i && next == null; end--) {
						try {
							arguments.put(argument.name, argument.type.parse(input.substring(words.get(i)[0], words.get(end - 1)[1])));
							next = child;
						} catch (CommandSyntaxException e) {
							if (end == i + 1)
								error = e;
						}
					}
					end++;
				}
				if (next != null)
					break;
			}
			if (next == null)
				throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command: " + input);
			node = next;
			children = next.children;
			i = Math.max(end, i + 1);
		}
		if (node == null || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
