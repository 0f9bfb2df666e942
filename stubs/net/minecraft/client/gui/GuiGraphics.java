// Stand-in for Minecraft's GuiGraphics: the renderer is not rebuilt, so drawing does nothing.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {

	public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
	}

	public int m_280614_(Font font, Component text, int x, int y, int rgb, boolean shadow) {
		return x;
	}

	public void m_280653_(Font font, Component text, int centreX, int y, int rgb) {
	}

	public void m_280480_(ItemStack stack, int x, int y) {
	}

	public void m_280370_(Font font, ItemStack stack, int x, int y) {
	}

	public void m_280153_(Font font, ItemStack stack, int x, int y) {
	}
}
