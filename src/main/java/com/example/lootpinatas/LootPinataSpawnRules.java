/*
 * Per-type check deciding whether a piñata may spawn at a position.
 */
package com.example.lootpinatas;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public interface LootPinataSpawnRules {
    boolean canSpawn(ServerLevel level, Vec3 position);
}
