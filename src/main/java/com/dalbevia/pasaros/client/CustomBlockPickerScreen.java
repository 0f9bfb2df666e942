package com.dalbevia.pasaros.client;

import com.dalbevia.pasaros.network.SetCustomBlocksPacket;
import com.dalbevia.pasaros.path.CustomPathManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * Simple drag-and-drop style picker for custom path blocks (up to 4). Uses standard Minecraft screen layout
 * so the player inventory is visible: [picker slots ×4] then [inventory 3 rows ×9] then [hotbar]. Items can
 * be moved freely (click to pick up, click to place). Apply writes blocks to CustomPathManager and syncs
 * to server.
 */
public class CustomBlockPickerScreen extends Screen {
	/**
	 * Layout constants shared by drawing and hit-testing. Each slot is an 18-pixel square.
	 */
	private static final int GUI_WIDTH = 176;
	private static final int GUI_HEIGHT = 168;
	private static final int SLOT_SIZE = 18;

	private final Screen parent;
	private final Player player;
	/** Picker slots: up to 4 block items. */
	private final ItemStack[] pickerSlots = new ItemStack[]{ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
	/** Items made to show the blocks already set: not the player's, so they never go to the inventory. */
	private final List<ItemStack> shown = new ArrayList<>();
	/** Item currently held by cursor (drag-and-drop). */
	private ItemStack held = ItemStack.f_41583_;

	private int guiLeft;
	private int guiTop;

	public CustomBlockPickerScreen(Screen parent) {
		super(Component.m_237113_("Custom Path Blocks"));
		this.parent = parent;
		// Captured once. returnStack tolerates a null player by doing nothing, so an item returned
		// then is lost.
		this.player = Minecraft.m_91087_().f_91074_;
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		// Centres the panel with integer division: a 427-wide screen gives (427 - 176) / 2 = 125.
		guiLeft = (this.f_96543_ - GUI_WIDTH) / 2;
		guiTop = (this.f_96544_ - GUI_HEIGHT) / 2;
		// Apply spans 34..86 and Cancel 90..142 from the panel's left edge, leaving a 4-pixel gap.
		// Both sit at y 148 inside the 168-high panel.
		m_142416_(Button.m_253074_(Component.m_237113_("Apply"), b -> applyAndClose()).m_252794_(guiLeft + GUI_WIDTH / 2 - 54, guiTop + 148).m_253046_(52, 14).m_253136_());
		m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), b -> cancelAndClose()).m_252794_(guiLeft + GUI_WIDTH / 2 + 2, guiTop + 148).m_253046_(52, 14).m_253136_());

		List<Block> current = CustomPathManager.getBlocks(player);
		// Copies at most four blocks, one item each, and ignores any extra. Only the first init
		// does, so a resize keeps what the player placed.
		if (shown.isEmpty())
			for (int i = 0; i < 4 && i < current.size(); i++)
				shown.add(pickerSlots[i] = new ItemStack(current.get(i).m_5456_()));
	}

	/**
	 * Four slots centred on the panel: i = 0 starts at guiLeft + 88 - 36 = guiLeft + 52, and i = 3
	 * at guiLeft + 106.
	 */
	private int pickerSlotX(int i) { return guiLeft + GUI_WIDTH / 2 - (4 * SLOT_SIZE) / 2 + i * SLOT_SIZE; }
	private int pickerSlotY() { return guiTop + 20; }
	private int invSlotX(int col) { return guiLeft + 8 + col * SLOT_SIZE; }
	/**
	 * Rows sit at +52, +70 and +88. The hotbar at +124 sits below the separator at +120.
	 */
	private int invSlotY(int row) { return guiTop + 52 + row * SLOT_SIZE; }
	private int hotbarSlotX(int col) { return guiLeft + 8 + col * SLOT_SIZE; }
	private int hotbarSlotY() { return guiTop + 124; }

	@Override
	public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
		m_280273_(gfx);
		gfx.m_280509_(guiLeft, guiTop, guiLeft + GUI_WIDTH, guiTop + GUI_HEIGHT, 0xDD1A1A1A);
		gfx.m_280653_(this.f_96547_, Component.m_237113_("Custom Path Blocks"), guiLeft + GUI_WIDTH / 2, guiTop + 2, 0xFFFFFF);
		gfx.m_280653_(this.f_96547_, Component.m_237113_("Place up to 4 blocks:"), guiLeft + GUI_WIDTH / 2, guiTop + 11, 0xAAAAAA);

		for (int i = 0; i < 4; i++) {
			drawSlot(gfx, pickerSlotX(i), pickerSlotY(), pickerSlots[i], mouseX, mouseY);
		}

		// Separator and inventory label
		gfx.m_280509_(guiLeft + 8, guiTop + 44, guiLeft + GUI_WIDTH - 8, guiTop + 45, 0xFF555555);
		gfx.m_280614_(this.f_96547_, Component.m_237113_("Inventory"), guiLeft + 8, guiTop + 46, 0xAAAAAA, false);

		// Main inventory 3 rows
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Inventory indices 9..35: row 0 col 0 is 9 and row 2 col 8 is 35. The hotbar is
				// 0..8. The tooltip and click code must use the same mapping.
				int invIndex = col + row * 9 + 9;
				var stack = player.m_150109_().m_8020_(invIndex);
				drawSlot(gfx, invSlotX(col), invSlotY(row), stack, mouseX, mouseY);
			}
		}
		gfx.m_280509_(guiLeft + 8, guiTop + 120, guiLeft + GUI_WIDTH - 8, guiTop + 121, 0xFF555555);

		// Hotbar
		for (int col = 0; col < 9; col++) {
			var stack = player.m_150109_().m_8020_(col);
			drawSlot(gfx, hotbarSlotX(col), hotbarSlotY(), stack, mouseX, mouseY);
		}

		// Item held by cursor (drag)
		if (!held.m_41619_()) {
			gfx.m_280480_(held, mouseX - 8, mouseY - 8);
			gfx.m_280370_(this.f_96547_, held, mouseX - 8, mouseY - 8);
		}

		// Buttons are drawn after the slots, and the tooltip last so it sits above everything.
		super.m_88315_(gfx, mouseX, mouseY, partialTick);
		renderHoveredTooltip(gfx, mouseX, mouseY);
	}

	private void drawSlot(GuiGraphics gfx, int x, int y, ItemStack stack, int mouseX, int mouseY) {
		boolean hovered = isHovered(x, y, mouseX, mouseY);
		gfx.m_280509_(x, y, x + SLOT_SIZE, y + SLOT_SIZE, 0xFF555555);
		gfx.m_280509_(x + 1, y + 1, x + SLOT_SIZE - 1, y + SLOT_SIZE - 1, hovered ? 0xFF3A3A3A : 0xFF2D2D2D);
		if (!stack.m_41619_()) {
			gfx.m_280480_(stack, x + 1, y + 1);
			gfx.m_280370_(this.f_96547_, stack, x + 1, y + 1);
		}
	}

	private void renderHoveredTooltip(GuiGraphics gfx, int mouseX, int mouseY) {
		// Tooltip for the hovered slot: picker slots, then inventory, then hotbar (same coords as render)
		for (int i = 0; i < 4; i++) {
			// The first hit wins. A hovered empty slot shows no tooltip.
			if (isHovered(pickerSlotX(i), pickerSlotY(), mouseX, mouseY) && !pickerSlots[i].m_41619_()) {
				gfx.m_280153_(this.f_96547_, pickerSlots[i], mouseX, mouseY);
				return;
			}
		}
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++) {
				int invIndex = col + row * 9 + 9;
				var stack = player.m_150109_().m_8020_(invIndex);
				if (isHovered(invSlotX(col), invSlotY(row), mouseX, mouseY) && !stack.m_41619_()) {
					gfx.m_280153_(this.f_96547_, stack, mouseX, mouseY);
					return;
				}
			}
		for (int col = 0; col < 9; col++) {
			var stack = player.m_150109_().m_8020_(col);
			if (isHovered(hotbarSlotX(col), hotbarSlotY(), mouseX, mouseY) && !stack.m_41619_()) {
				gfx.m_280153_(this.f_96547_, stack, mouseX, mouseY);
				return;
			}
		}
	}

	/** Half-open bounds, so a pixel on the edge between adjacent slots belongs to only one of them. */
	private boolean isHovered(int slotX, int slotY, int mouseX, int mouseY) {
		return mouseX >= slotX && mouseX < slotX + SLOT_SIZE && mouseY >= slotY && mouseY < slotY + SLOT_SIZE;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		int mx = (int) mouseX;
		int my = (int) mouseY;

		// Right-click anywhere while holding: return item to inventory (drop)
		if (button == 1 && !held.m_41619_()) {
			returnStack(held);
			held = ItemStack.f_41583_;
			return true;
		}

		// Picker slots
		for (int i = 0; i < 4; i++)
			if (isHovered(pickerSlotX(i), pickerSlotY(), mx, my)) {
				handleSlotClick(i, button);
				return true;
			}
		// Inventory slots (main)
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				if (isHovered(invSlotX(col), invSlotY(row), mx, my)) {
					int invIndex = col + row * 9 + 9;
					handleInvClick(invIndex, button);
					return true;
				}
		// Hotbar
		for (int col = 0; col < 9; col++)
			if (isHovered(hotbarSlotX(col), hotbarSlotY(), mx, my)) {
				handleInvClick(col, button);
				return true;
			}
		// Click elsewhere with item: put back in inventory
		if (!held.m_41619_()) {
			returnStack(held);
			held = ItemStack.f_41583_;
			return true;
		}
		return super.m_6375_(mouseX, mouseY, button);
	}

	/**
	 * slotIndex is 0..3. A picker slot holds a single item, and what it displaced goes back to the
	 * inventory.
	 */
	private void handleSlotClick(int slotIndex, int button) {
		if (button == 1) {
			// Right-click: clear slot / drop item
			if (!pickerSlots[slotIndex].m_41619_()) {
				returnStack(pickerSlots[slotIndex]);
				pickerSlots[slotIndex] = ItemStack.f_41583_;
			}
			return;
		}
		ItemStack inSlot = pickerSlots[slotIndex];
		if (!held.m_41619_()) {
			// Place one held block into the slot, returning what was there
			if (!(held.m_41720_() instanceof BlockItem)) return;
			if (!inSlot.m_41619_()) returnStack(inSlot);
			pickerSlots[slotIndex] = held.m_255036_(1);
			held.m_41774_(1);
			if (held.m_41619_()) held = ItemStack.f_41583_;
		} else if (!inSlot.m_41619_()) {
			// Pick up from slot; a shown item is only cleared
			held = shown.contains(inSlot) ? ItemStack.f_41583_ : inSlot.m_41777_();
			pickerSlots[slotIndex] = ItemStack.f_41583_;
		}
	}

	/**
	 * A left click picks up into an empty hand, places into an empty slot, or otherwise swaps the
	 * held and slot stacks.
	 */
	private void handleInvClick(int invIndex, int button) {
		ItemStack inInv = player.m_150109_().m_8020_(invIndex);
		if (button == 1) {
			// Right-click: put one held item into that slot
			if (!held.m_41619_() && (inInv.m_41619_() || ItemStack.m_150942_(inInv, held))) {
				ItemStack one = held.m_255036_(1);
				if (inInv.m_41619_())
					player.m_150109_().m_6836_(invIndex, one);
				else
					inInv.m_41769_(1);
				held.m_41774_(1);
				if (held.m_41619_()) held = ItemStack.f_41583_;
			}
			return;
		}
		if (held.m_41619_()) {
			if (!inInv.m_41619_()) {
				held = inInv.m_41777_();
				player.m_150109_().m_6836_(invIndex, ItemStack.f_41583_);
			}
		} else {
			if (inInv.m_41619_()) {
				player.m_150109_().m_6836_(invIndex, held.m_41777_());
				held = ItemStack.f_41583_;
			} else {
				// The slot's stack is copied before it is overwritten, so the swap does not lose
				// it.
				ItemStack tmp = inInv.m_41777_();
				player.m_150109_().m_6836_(invIndex, held.m_41777_());
				held = tmp;
			}
		}
	}

	/**
	 * Blocks are recorded in slot order with empty slots skipped: [A, empty, B, empty] gives [A,
	 * B]. The player's picker items go back to the inventory.
	 */
	private void applyAndClose() {
		if (!held.m_41619_()) {
			returnStack(held);
			held = ItemStack.f_41583_;
		}
		List<Block> blocks = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			if (!pickerSlots[i].m_41619_() && pickerSlots[i].m_41720_() instanceof BlockItem bi) {
				blocks.add(bi.m_40614_());
				returnStack(pickerSlots[i]);
				pickerSlots[i] = ItemStack.f_41583_;
			}
		}
		// Set locally first, then sent to the server. An empty list is also sent.
		CustomPathManager.setBlocks(player, blocks);
		SetCustomBlocksPacket.sendToServer(blocks);
		Minecraft.m_91087_().m_91152_(parent);
	}

	/**
	 * Returns the player's items without touching CustomPathManager.
	 */
	private void cancelAndClose() {
		if (!held.m_41619_()) {
			returnStack(held);
			held = ItemStack.f_41583_;
		}
		for (int i = 0; i < 4; i++) {
			if (!pickerSlots[i].m_41619_()) {
				returnStack(pickerSlots[i]);
				pickerSlots[i] = ItemStack.f_41583_;
			}
		}
		Minecraft.m_91087_().m_91152_(parent);
	}

	private void returnStack(ItemStack stack) {
		if (stack.m_41619_() || player == null || shown.contains(stack)) return;
		// What the inventory does not take of the copy is dropped.
		ItemStack copy = stack.m_41777_();
		player.m_150109_().m_36054_(copy);
		if (!copy.m_41619_())
			player.m_36176_(copy, false);
	}

	/** Escape returns the items as Cancel does. */
	@Override
	public void m_7379_() {
		cancelAndClose();
	}

	@Override
	public boolean m_7043_() {
		return false;
	}
}
