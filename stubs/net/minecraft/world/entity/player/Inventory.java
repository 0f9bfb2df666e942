// Stand-in for Minecraft's Inventory: 36 slots, 0 to 8 the hotbar.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {

	private final ItemStack[] items = new ItemStack[36];

	public Inventory() {
		Arrays.fill(items, ItemStack.f_41583_);
	}

	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	/** Merges into like stacks up to 64, then fills empty slots; false when nothing fits. */
	public boolean m_36054_(ItemStack stack) {
		int before = stack.m_41613_();
		for (ItemStack slot : items) {
			if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
				int moved = Math.max(0, Math.min(stack.m_41613_(), 64 - slot.m_41613_()));
				slot.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
			if (items[i].m_41619_()) {
				items[i] = stack.m_41777_();
				stack.m_41774_(stack.m_41613_());
			}
		}
		return stack.m_41613_() < before;
	}
}
