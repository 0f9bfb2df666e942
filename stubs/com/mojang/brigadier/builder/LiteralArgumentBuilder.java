// Stand-in for brigadier's LiteralArgumentBuilder: a command's name and its argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> {

	private final String literal;
	private RequiredArgumentBuilder<S> argument;

	private LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public String getLiteral() {
		return literal;
	}

	public LiteralArgumentBuilder<S> then(RequiredArgumentBuilder<S> argument) {
		// Keeps one argument, replacing any earlier one; brigadier adds each as a child.
		this.argument = argument;
		return this;
	}

	public int run(String rest, S source) throws CommandSyntaxException {
		if (argument == null || rest.isBlank()) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + literal);
		}
		return argument.run(rest, source);
	}
}
