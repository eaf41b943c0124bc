/*
 * Draws a metallic overlay on a living entity for the tier strings "gold", "silver" or "bronze";
 * any other value draws nothing. The render layer reads the tier from "lootpinatas_tier" in
 * persistent data and draws the model once with the tier texture at a tier-specific alpha. The
 * static renderOverlay takes the tier as an argument and draws twice: first the entity's own
 * texture with a tint, then the tier texture at 0.24 alpha. Both paths call m_6839_ and then
 * m_6973_ on the renderer's model before m_7695_.
 */
package com.example.lootpinatas;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public final class MetallicLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation GOLD = new ResourceLocation(LootPinatas.MOD_ID, "textures/entity/gold_shader.png");
    private static final ResourceLocation SILVER = new ResourceLocation(LootPinatas.MOD_ID, "textures/entity/silver_shader.png");
    private static final ResourceLocation BRONZE = new ResourceLocation(LootPinatas.MOD_ID, "textures/entity/bronze_shader.png");
    private final LivingEntityRenderer<T, M> renderer;

    public MetallicLayer(LivingEntityRenderer<T, M> renderer) {
        super(renderer);
        this.renderer = renderer;
    }

    public static void renderOverlay(LivingEntityRenderer<?, ?> renderer, PoseStack pose, MultiBufferSource buffers,
                                     int light, LivingEntity entity, float partialTick, float ageInTicks,
                                     float netHeadYaw, float headPitch, String tier) {
        // Picks the texture for the tier; an unknown tier returns below before the model is
        // touched.
        ResourceLocation texture = switch (tier) {
            case "gold" -> GOLD;
            case "silver" -> SILVER;
            case "bronze" -> BRONZE;
            default -> null;
        };
        if (texture == null) {
            return;
        }

        EntityModel model = renderer.m_7200_();
        if (model instanceof HumanoidModel<?> humanoid) {
            humanoid.m_8009_(true);
        }
        // Posing uses zero limb values, so the overlay ignores limb swing.
        model.m_6839_(entity, 0.0F, 0.0F, partialTick);
        model.m_6973_(entity, 0.0F, 0.0F, ageInTicks, netHeadYaw, headPitch);
        // Tint per tier: gold is (1.0, 0.72, 0.08), silver is (0.72, 0.88, 1.0), and bronze is
        // (0.95, 0.42, 0.08). Bronze comes from the final branch, which only bronze reaches here.
        float tintR = tier.equals("gold") ? 1.0F : tier.equals("silver") ? 0.72F : 0.95F;
        float tintG = tier.equals("gold") ? 0.72F : tier.equals("silver") ? 0.88F : 0.42F;
        float tintB = tier.equals("gold") ? 0.08F : tier.equals("silver") ? 1.0F : 0.08F;
        // The raw cast lets m_5478_ accept the entity through the wildcard-typed renderer. This
        // first pass draws at alpha 0.62.
        VertexConsumer base = buffers.m_6299_(RenderType.m_110473_(((LivingEntityRenderer) renderer).m_5478_(entity)));
        model.m_7695_(pose, base, light, LivingEntityRenderer.m_115338_(entity, 0.0F), tintR, tintG, tintB, 0.62F);
        VertexConsumer material = buffers.m_6299_(RenderType.m_234338_(texture));
        model.m_7695_(pose, material, light, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 0.24F);
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // The tier comes from the entity's persistent data rather than from an argument.
        String tier = entity.getPersistentData().m_128461_("lootpinatas_tier");
        ResourceLocation texture = switch (tier) {
            case "gold" -> GOLD;
            case "silver" -> SILVER;
            case "bronze" -> BRONZE;
            default -> null;
        };
        if (texture == null) {
            return;
        }

        M model = this.renderer.m_7200_();
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        VertexConsumer consumer = buffers.m_6299_(RenderType.m_110473_(texture));
        // Alpha per tier: gold is 0.42, silver is 0.36, and bronze, reached by the final branch,
        // is 0.32.
        float alpha = tier.equals("gold") ? 0.42F : tier.equals("silver") ? 0.36F : 0.32F;
        model.m_7695_(pose, consumer, light, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, alpha);
    }
}
