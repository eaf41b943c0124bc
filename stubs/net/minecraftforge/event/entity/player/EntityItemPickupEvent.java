// Stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.entity.item.ItemEntity;
/**
 * Carries no picking player here, unlike the Forge event.
 */
public class EntityItemPickupEvent {
	ItemEntity item;
	boolean canceled;
	public EntityItemPickupEvent(ItemEntity item) { this.item = item; }
	public ItemEntity getItem() { return item; }
	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
