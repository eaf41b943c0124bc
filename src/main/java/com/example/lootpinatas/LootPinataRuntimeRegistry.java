/*
 * Holds one shared LootPinataRuntime, created at class load and returned by get.
 */
package com.example.lootpinatas;

public final class LootPinataRuntimeRegistry {
    private static final LootPinataRuntime RUNTIME = new LootPinataRuntime();

    public static LootPinataRuntime get() {
        return RUNTIME;
    }
}
