// Small stand-in for Brigadier (com.mojang.brigadier), written for this project.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Takes a plain message with no cursor or input, unlike Brigadier.
	 */
	public CommandSyntaxException(String message) {
		super(message);
	}
}
