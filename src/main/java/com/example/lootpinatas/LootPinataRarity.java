/*
 * Rarity tier: selection weight, glow text, and health and damage multipliers.
 */
package com.example.lootpinatas;

public record LootPinataRarity(String id, double weight, String glow, double health, double damage)
        implements LootPinataCommand.Tier {
}
