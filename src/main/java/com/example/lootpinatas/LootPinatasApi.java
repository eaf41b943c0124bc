/*
 * Static entry points that forward type, rarity and spawn-rule registrations to their registries
 * and return the runtime held by LootPinataRuntimeRegistry.
 */
package com.example.lootpinatas;

public final class LootPinatasApi {
    private LootPinatasApi() {
    }

    public static void registerType(LootPinataType type) {
        LootPinataTypeRegistry.register(type);
    }

    public static void registerRarity(LootPinataRarity rarity) {
        LootPinataRarityRegistry.register(rarity);
    }

    /**
     * Spawn rules are keyed by the type id string.
     */
    public static void registerSpawnRules(String typeId, LootPinataSpawnRules rules) {
        LootPinataSpawnRulesRegistry.register(typeId, rules);
    }

    public static LootPinataRuntime runtime() {
        return LootPinataRuntimeRegistry.get();
    }
}
