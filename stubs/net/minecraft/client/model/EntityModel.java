// Stand-in.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.entity.Entity;
public abstract class EntityModel<T extends Entity> {
	public void m_6839_(T entity, float... pose) {}
	public void m_6973_(T entity, float... pose) {}
	/**
	 * This method has a body here that only forwards the color; in Minecraft it is abstract.
	 */
	public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) { consumer.m_85950_(r, g, b, a); }
}
