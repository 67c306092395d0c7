// Small stand-in for Brigadier (com.mojang.brigadier), written for this project.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

/** Parses a line split on single spaces against the registered command trees and runs it. */
public class CommandDispatcher<S> {
	private final Map<String, CommandNode<S>> roots = new LinkedHashMap<>();

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		// Registering a name again replaces the old tree here; Brigadier merges the new one into
		// the existing node.
		roots.put(node.getName(), node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		String[] words = input.split(" ", -1);
		CommandNode<S> node = roots.get(words[0]);
		if (node == null) {
			throw new CommandSyntaxException("Unknown command: " + words[0]);
		}
		Map<String, Object> arguments = new LinkedHashMap<>();
		int position = words[0].length() + 1;
		for (int i = 1; i < words.length; i++) {
			String word = words[i];
			CommandNode<S> next = null;
			String error = null;
			for (CommandNode<S> child : node.getChildren()) {
				if (child.getType() == null) {
					// The first accepting child wins, even an argument listed before a matching
					// literal, which Brigadier would prefer.
					if (child.getName().equals(word)) {
						next = child;
						break;
					}
					continue;
				}
				try {
					arguments.put(child.getName(), child.getType().parse(word));
					next = child;
					break;
				} catch (CommandSyntaxException e) {
					error = error == null ? e.getMessage() : error;
				}
			}
			if (next == null) {
				throw new CommandSyntaxException((error == null ? "Incorrect argument for command" : error) + " at position " + position + ": "
						+ input.substring(0, position + word.length()) + "<--[HERE]");
			}
			node = next;
			position += word.length() + 1;
		}
		if (node.getCommand() == null) {
			throw new CommandSyntaxException("Incomplete command at position " + input.length() + ": " + input + "<--[HERE]");
		}
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
