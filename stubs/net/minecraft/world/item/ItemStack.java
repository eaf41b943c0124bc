// Stand-in.
package net.minecraft.world.item;
public class ItemStack {
	Item item;
	int count;
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public int m_41613_() { return count; }
	public void m_41764_(int count) { this.count = count; }
	public int m_41741_() { return item.maxStackSize(); }
	public boolean m_41619_() { return count <= 0; }
	public ItemStack m_41777_() { return new ItemStack(item, count); }
	public String toString() { return count + " " + item.name(); }
}
