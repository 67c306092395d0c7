// Small stand-in for Brigadier (com.mojang.brigadier), written for this project.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Takes a whole word, not a StringReader as in Brigadier.
 */
public interface ArgumentType<T> {
	/** Parses one word; throws with a short message such as "Expected double". */
	T parse(String word) throws CommandSyntaxException;
}
