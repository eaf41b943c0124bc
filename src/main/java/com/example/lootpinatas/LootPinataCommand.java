/*
 * Registers the command "lootpinata spawn <type> [tier]", which needs permission level 2, and
 * turns each run into a spawn through the API runtime at the source's level and position. The tier
 * word is optional; leaving it out passes null. The command reports either the spawned entity's
 * name or a failure message, and returns 1 or 0 to match.
 */
package com.example.lootpinatas;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public final class LootPinataCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("lootpinata").requires(source -> source.m_6761_(2)).then(Commands.m_82127_("spawn")
                .then(Commands.m_82129_("type", StringArgumentType.word())
                        .executes(context -> spawn(context.getSource(), StringArgumentType.getString(context, "type"), null))
                        .then(Commands.m_82129_("tier", StringArgumentType.word())
                                .executes(context -> spawn(context.getSource(), StringArgumentType.getString(context, "type"),
                                        StringArgumentType.getString(context, "tier")))))));
    }

    private static int spawn(CommandSourceStack source, String type, String tier) {
        Entity entity = LootPinatasApi.runtime().spawn(source.m_81372_(), type, tier, source.m_81371_());
        // A null entity covers both an unknown type and a spawn the runtime refused, and in either
        // case the caller gets 0.
        if (entity == null) {
            source.m_81352_(Component.m_237113_("No " + type + " piñata could spawn"));
            return 0;
        }
        source.m_288197_(() -> Component.m_237113_("Spawned a " + entity.m_7770_().getString()), true);
        return 1;
    }

    public interface Tier {
        /**
         * Delegates to LootPinataRarityRegistry.get, so what an unknown id yields is up to that
         * registry.
         */
        static Tier from(String id) {
            return LootPinataRarityRegistry.get(id);
        }
    }
}
