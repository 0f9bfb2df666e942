// Stand-in for Minecraft's AbstractContainerScreen: a centred panel.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AbstractContainerScreen extends Screen {

	private final int imageWidth;
	private final int imageHeight;
	protected int f_97735_;
	protected int f_97736_;

	/**
	 * Minecraft's takes menu, inventory and title, defaulting to 176 by 166.
	 */
	protected AbstractContainerScreen(Component title, int imageWidth, int imageHeight) {
		super(title);
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - imageWidth) / 2;
		f_97736_ = (f_96544_ - imageHeight) / 2;
	}
}
