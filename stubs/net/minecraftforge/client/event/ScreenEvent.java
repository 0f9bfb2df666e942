// Stand-in for Forge's ScreenEvent.
package net.minecraftforge.client.event;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {

	private final Screen screen;

	protected ScreenEvent(Screen screen) {
		this.screen = screen;
	}

	public Screen getScreen() {
		return screen;
	}

	public static class Init extends ScreenEvent {

		private final Consumer<Button> add;

		protected Init(Screen screen, Consumer<Button> add) {
			super(screen);
			this.add = add;
		}

		/**
		 * Forge's accepts any GuiEventListener; this only a Button.
		 */
		public void addListener(Button listener) {
			add.accept(listener);
		}

		public static class Post extends Init {

			public Post(Screen screen, Consumer<Button> add) {
				super(screen, add);
			}
		}
	}
}
