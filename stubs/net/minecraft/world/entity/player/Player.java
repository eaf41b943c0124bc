// Stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public class Player extends net.minecraft.world.entity.LivingEntity {
	public final List<ItemStack> f_36093_ = new ArrayList<>();
	public Player(net.minecraft.world.level.Level level) { super(level); }
	/**
	 * Always takes the whole stack and reports success here, with no limit on held stacks.
	 */
	public boolean m_36356_(ItemStack stack) { f_36093_.add(stack.m_41777_()); stack.m_41764_(0); return true; }
}
