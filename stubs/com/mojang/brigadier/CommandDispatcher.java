// Stand-in for brigadier's CommandDispatcher: runs the registered command that a line names.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {

	private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.put(command.getLiteral(), command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// Splits at the first space only; brigadier parses node by node.
		String[] words = input.split(" ", 2);
		LiteralArgumentBuilder<S> command = commands.get(words[0]);
		if (command == null) {
			throw new CommandSyntaxException("Unknown command: " + words[0]);
		}
		return command.run(words.length > 1 ? words[1] : "", source);
	}
}
