// Stand-in for Minecraft's Button: a left click inside presses it.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {

	private final OnPress onPress;
	private int x;
	private int y;
	private int width = 150;
	private int height = 20;

	private Button(OnPress onPress) {
		this.onPress = onPress;
	}

	public static Builder m_253074_(Component message, OnPress onPress) {
		// Drops the message, which Minecraft's button shows as its label.
		return new Builder(new Button(onPress));
	}

	private boolean isInside(double mouseX, double mouseY) {
		return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// No active or visible check, unlike Minecraft's.
		if (button != 0 || !isInside(mouseX, mouseY)) {
			return false;
		}
		onPress.onPress(this);
		return true;
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public record Builder(Button button) {

		public Builder m_252794_(int x, int y) {
			button.x = x;
			button.y = y;
			return this;
		}

		public Builder m_253046_(int width, int height) {
			button.width = width;
			button.height = height;
			return this;
		}

		public Button m_253136_() {
			return button;
		}
	}
}
