// Stand-in for Minecraft's GuiGraphics: draws on a java.awt image, an item as a 16x16 mark.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {

	private final Graphics2D g;

	public GuiGraphics(BufferedImage image) {
		g = image.createGraphics();
		g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8));
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
		g.setColor(new Color(argb, true));
		g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
	}

	public int m_280614_(Font font, Component text, int x, int y, int rgb, boolean shadow) {
		g.setColor(new Color(rgb));
		g.drawString(text.getString(), x, y + g.getFontMetrics().getAscent());
		return x + g.getFontMetrics().stringWidth(text.getString());
	}

	public void m_280653_(Font font, Component text, int centreX, int y, int rgb) {
		m_280614_(font, text, centreX - g.getFontMetrics().stringWidth(text.getString()) / 2, y, rgb, true);
	}

	public void m_280480_(ItemStack stack, int x, int y) {
		String name = stack.m_41720_().toString();
		m_280509_(x, y, x + 16, y + 16, 0xFF000000 | name.hashCode() & 0x7F7F7F);
		String letter = name.substring(name.indexOf(':') + 1, name.indexOf(':') + 2).toUpperCase();
		m_280614_(null, Component.m_237113_(letter), x + 2, y + 1, 0xFFFFFF, false);
	}

	public void m_280370_(Font font, ItemStack stack, int x, int y) {
		if (stack.m_41613_() > 1) {
			m_280614_(font, Component.m_237113_(String.valueOf(stack.m_41613_())), x + 9, y + 9, 0xFFFFFF, true);
		}
	}

	public void m_280153_(Font font, ItemStack stack, int x, int y) {
		m_280614_(font, Component.m_237113_(stack.m_41720_().toString()), x + 12, y - 12, 0xFFFFFF, true);
	}
}
