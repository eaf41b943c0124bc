// Stand-in.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
public abstract class RenderLayer<T extends LivingEntity, M extends EntityModel<T>> {
	/**
	 * The renderer is dropped here, while the real layer keeps it as its parent.
	 */
	protected RenderLayer(LivingEntityRenderer<T, M> renderer) {}
	public abstract void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
