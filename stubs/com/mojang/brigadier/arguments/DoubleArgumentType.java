// Small stand-in for Brigadier (com.mojang.brigadier), written for this project.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private DoubleArgumentType() {
	}

	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType();
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	@Override
	public Double parse(String word) throws CommandSyntaxException {
		if (word.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			return Double.parseDouble(word);
		}
		// A malformed number such as 1.2.3 also gets this message, where Brigadier reports an
		// invalid double.
		throw new CommandSyntaxException("Expected double");
	}
}
