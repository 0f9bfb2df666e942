/*
 * When a screen finishes initialising on the client and it is a SpadeGUIScreen, this adds a Custom
 * button placed relative to the container's top-left corner. That corner is read by reflection
 * from AbstractContainerScreen fields; if the read fails, it is estimated by centring a 132x155
 * area in the window. Pressing the button replaces the current screen with
 * CustomBlockPickerScreen, passing the spade screen as parent so Apply, Cancel or Escape return to
 * it.
 */
package com.dalbevia.pasaros.client;

import java.lang.reflect.Field;

import net.mcreator.pathfinder.client.gui.SpadeGUIScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds a "Custom" button to the Spade block GUI (SpadeGUIScreen) that opens the
 * Custom Path Blocks picker.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SpadeGUIInjector {

	@SubscribeEvent
	public static void onScreenInit(ScreenEvent.Init.Post event) {
		// Every other screen is left untouched.
		if (!(event.getScreen() instanceof SpadeGUIScreen screen))
			return;

		// AbstractContainerScreen#leftPos / topPos, read by reflection
		int guiLeft;
		int guiTop;
		try {
			Field leftPosField = AbstractContainerScreen.class.getDeclaredField("f_97735_");
			Field topPosField = AbstractContainerScreen.class.getDeclaredField("f_97736_");
			leftPosField.setAccessible(true);
			topPosField.setAccessible(true);
			guiLeft = (Integer) leftPosField.get(screen);
			guiTop = (Integer) topPosField.get(screen);
		} catch (Exception ex) {
			// Fallback: centre a 132x155 GUI
			guiLeft = (Minecraft.m_91087_().m_91268_().m_85445_() - 132) / 2;
			guiTop = (Minecraft.m_91087_().m_91268_().m_85446_() - 155) / 2;
		}

		// With the fallback, a window width of 400 gives guiLeft (400 - 132) / 2 = 134, so btnX is
		// 144.
		final int btnX = guiLeft + 10;
		final int btnY = guiTop + 75;

		Button customButton = Button.m_253074_(Component.m_237113_("Custom"), b -> openCustomBlockPicker(screen))
				.m_252794_(btnX, btnY)
				.m_253046_(50, 14)
				.m_253136_();
		event.addListener(customButton);
	}

	private static void openCustomBlockPicker(SpadeGUIScreen parentScreen) {
		Minecraft.m_91087_().m_91152_(new CustomBlockPickerScreen(parentScreen));
	}
}
