// Small stand-in for Brigadier (com.mojang.brigadier), written for this project.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
	private IntegerArgumentType() {
	}

	public static IntegerArgumentType integer() {
		return new IntegerArgumentType();
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	@Override
	public Integer parse(String word) throws CommandSyntaxException {
		try {
			// Integer.parseInt also accepts a leading plus sign, which Brigadier's integer
			// argument rejects.
			return Integer.parseInt(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected integer");
		}
	}
}
