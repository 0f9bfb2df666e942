// Stand-in for Minecraft's Screen, posting Forge's ScreenEvent.Init.Post when initialised.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Screen {

	private final Component title;
	private final List<Button> widgets = new ArrayList<>();
	public int f_96543_;
	public int f_96544_;
	protected Font f_96547_;

	protected Screen(Component title) {
		this.title = title;
	}

	public Component m_96636_() {
		return title;
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		f_96543_ = width;
		f_96544_ = height;
		f_96547_ = minecraft.f_91062_;
		widgets.clear();
		m_7856_();
		// Posts only Post; Forge also posts ScreenEvent.Init.Pre first.
		MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this, this::m_142416_));
	}

	protected void m_7856_() {
	}

	protected <T extends Button> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
	}

	public void m_280273_(GuiGraphics gfx) {
	}

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Sets no focus or dragging, unlike Minecraft's.
		for (Button widget : widgets) {
			if (widget.m_6375_(mouseX, mouseY, button)) {
				return true;
			}
		}
		return false;
	}

	/** On Escape: closes the screen. */
	public void m_7379_() {
		Minecraft.m_91087_().m_91152_(null);
	}

	public boolean m_7043_() {
		return true;
	}
}
