/*
 * Client-only Forge hooks: on the game bus, a client command that opens the pinata editor screen;
 * on the mod bus, a MetallicLayer added to each living entity renderer.
 */
package com.example.lootpinatas;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = LootPinatas.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class LootPinatasClient {
    private LootPinatasClient() {
    }

    @SubscribeEvent
    public static void registerClientCommands(RegisterClientCommandsEvent event) {
        // The root literal is the mod id with an editor child, and only the child has an executes
        // handler, so the root typed alone runs nothing.
        event.getDispatcher().register(Commands.m_82127_(LootPinatas.MOD_ID)
                .then(Commands.m_82127_("editor")
                        .executes(context -> {
                            Minecraft.m_91087_().m_91152_(new LootPinataEditorScreen());
                            // Brigadier counts the returned 1 as one success.
                            return 1;
                        })));
    }

    @Mod.EventBusSubscriber(modid = LootPinatas.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static final class ModEvents {
        @SubscribeEvent
        public static void addLayers(EntityRenderersEvent.AddLayers event) {
            for (EntityType<?> type : event.getEntityTypes()) {
                // Types with no renderer, or whose renderer is not a LivingEntityRenderer, get no
                // layer.
                if (event.getRenderer(type) instanceof LivingEntityRenderer renderer) {
                    renderer.m_115326_(new MetallicLayer<>(renderer));
                }
            }
        }
    }
}
