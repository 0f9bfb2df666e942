// Stand-in for brigadier's RequiredArgumentBuilder: a greedy string argument and its command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

public class RequiredArgumentBuilder<S> {

	private final String name;
	private Command<S> command;

	private RequiredArgumentBuilder(String name) {
		this.name = name;
	}

	/**
	 * The type is ignored, unlike brigadier, where it decides how input is parsed.
	 */
	public static <S> RequiredArgumentBuilder<S> argument(String name, StringArgumentType type) {
		return new RequiredArgumentBuilder<>(name);
	}

	public RequiredArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	int run(String rest, S source) throws CommandSyntaxException {
		return command.run(new CommandContext<>(source, Map.of(name, rest)));
	}
}
