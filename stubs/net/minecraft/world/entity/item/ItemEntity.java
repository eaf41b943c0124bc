// Stand-in.
package net.minecraft.world.entity.item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class ItemEntity extends net.minecraft.world.entity.Entity {
	ItemStack stack;
	/**
	 * No random starting motion is set here, unlike in the real item entity.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { super(level); m_6034_(x, y, z); this.stack = stack; }
	public ItemStack m_32055_() { return stack; }
}
