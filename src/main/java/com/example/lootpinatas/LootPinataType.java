/*
 * Piñata type: its id, an entity id string, and loot entries.
 */
package com.example.lootpinatas;

import java.util.List;

public record LootPinataType(String id, String entity, List<String> loot) {
}
