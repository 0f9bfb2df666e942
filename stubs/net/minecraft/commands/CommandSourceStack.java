// Stand-in for Minecraft's CommandSourceStack: the player, if any, and where feedback goes.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {

	private final ServerPlayer player;
	private final Consumer<Component> feedback;

	public CommandSourceStack(ServerPlayer player, Consumer<Component> feedback) {
		this.player = player;
		this.feedback = feedback;
	}

	public void m_81352_(Component message) {
		feedback.accept(message);
	}

	public ServerPlayer m_81375_() throws CommandSyntaxException {
		if (player == null) {
			throw new CommandSyntaxException("A player is required to run this command here");
		}
		return player;
	}

	public void m_288197_(Supplier<Component> message, boolean allowLogging) {
		// allowLogging is ignored; in Minecraft, true may also inform operators.
		feedback.accept(message.get());
	}
}
