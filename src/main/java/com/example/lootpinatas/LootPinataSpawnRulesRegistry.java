/*
 * Maps piñata type ids to spawn rules. Registering an id again replaces its rules, and an unknown
 * id gives null, which spawn treats as no restriction.
 */
package com.example.lootpinatas;

import java.util.HashMap;
import java.util.Map;

public final class LootPinataSpawnRulesRegistry {
    private static final Map<String, LootPinataSpawnRules> RULES = new HashMap<>();

    public static void register(String typeId, LootPinataSpawnRules rules) {
        RULES.put(typeId, rules);
    }

    public static LootPinataSpawnRules get(String typeId) {
        return RULES.get(typeId);
    }
}
