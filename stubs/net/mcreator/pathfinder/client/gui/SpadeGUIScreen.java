// Stand-in for the path mod's spade screen, 132 x 155.
package net.mcreator.pathfinder.client.gui;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;

public class SpadeGUIScreen extends AbstractContainerScreen {

	public SpadeGUIScreen() {
		super(Component.m_237113_("Spade"), 132, 155);
	}
}
