// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {

	public static final ItemStack f_41583_ = new ItemStack(null, 0);

	private final Item item;
	private int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	/**
	 * Keeps the item of an empty stack; Minecraft gives air for any empty stack.
	 */
	public Item m_41720_() {
		return item;
	}

	public int m_41613_() {
		return count;
	}

	public ItemStack m_41777_() {
		return m_255036_(count);
	}

	public ItemStack m_255036_(int count) {
		return new ItemStack(item, count);
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public void m_41769_(int amount) {
		count += amount;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.item == b.item;
	}
}
