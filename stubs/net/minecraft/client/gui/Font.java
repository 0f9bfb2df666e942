// Stand-in for Minecraft's Font (GuiGraphics draws with an awt font).
package net.minecraft.client.gui;

public class Font {
}
