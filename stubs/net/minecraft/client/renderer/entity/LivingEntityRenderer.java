// Stand-in.
package net.minecraft.client.renderer.entity;
import java.util.List;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
public record LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>>(M m_7200_, ResourceLocation texture, List<RenderLayer<T, M>> layers) {
	public ResourceLocation m_5478_(T entity) { return texture; }
	public boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
	public static int m_115338_(LivingEntity entity, float whiteOverlay) { return 0; }
	/**
	 * Only runs the layers with mostly zero arguments; Minecraft's renderer also draws the model
	 * itself.
	 */
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) { layers.forEach(layer -> layer.m_6494_(pose, buffers, light, entity, 0, 0, partialTick, 0, 0, 0)); }
}
