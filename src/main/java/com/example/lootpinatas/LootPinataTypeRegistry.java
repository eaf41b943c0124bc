/*
 * Maps type ids to piñata types. A repeated id replaces the earlier type, and an unknown id gives
 * null.
 */
package com.example.lootpinatas;

import java.util.HashMap;
import java.util.Map;

public final class LootPinataTypeRegistry {
    private static final Map<String, LootPinataType> TYPES = new HashMap<>();

    public static void register(LootPinataType type) {
        TYPES.put(type.id(), type);
    }

    public static LootPinataType get(String id) {
        return TYPES.get(id);
    }
}
