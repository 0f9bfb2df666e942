// Stand-in for Minecraft's client: player, window, font and open screen.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();

	/**
	 * A fixed 427 by 240; Minecraft's follows window size and GUI scale.
	 */
	private final Window window = new Window(427, 240);
	public final Font f_91062_ = new Font();
	public Player f_91074_;
	public Screen f_91080_;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public Window m_91268_() {
		return window;
	}

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null) {
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
		}
	}
}
