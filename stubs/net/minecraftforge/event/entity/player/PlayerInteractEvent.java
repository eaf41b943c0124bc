// Stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class PlayerInteractEvent {
	public record EntityInteract(Player getEntity, Entity getTarget) {
		public Level getLevel() { return getEntity.m_9236_(); }
		/**
		 * Cancelling does nothing here, while in Forge it stops the interaction.
		 */
		public void setCanceled(boolean canceled) {}
		public void setCancellationResult(InteractionResult result) {}
	}
}
