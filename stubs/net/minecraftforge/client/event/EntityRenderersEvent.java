// Stand-in.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.world.entity.EntityType;
public class EntityRenderersEvent {
	public record AddLayers(Map<EntityType<?>, Object> renderers) {
		public Set<EntityType<?>> getEntityTypes() { return renderers.keySet(); }
		public Object getRenderer(EntityType<?> type) { return renderers.get(type); }
	}
}
