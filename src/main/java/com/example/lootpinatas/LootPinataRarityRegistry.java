/*
 * Resolves rarity tiers from two sources: the config list LootPinatasConfig.Rarities.ALL, rebuilt
 * from config on every call, and tiers added with register. A config id wins over a registered
 * tier with the same id, and a disabled config rarity resolves to null. pick chooses among both
 * sources by weight.
 */
package com.example.lootpinatas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class LootPinataRarityRegistry {
    private static final Map<String, LootPinataRarity> RARITIES = new HashMap<>();

    public static void register(LootPinataRarity rarity) {
        RARITIES.put(rarity.id(), rarity);
    }

    public static LootPinataRarity get(String id) {
        for (String[] rarity : LootPinatasConfig.Rarities.ALL) {
            if (rarity[0].equals(id)) {
                return LootPinatasConfig.rarityEnabled(id) ? new LootPinataRarity(id, LootPinatasConfig.rarityWeight(id),
                        LootPinatasConfig.rarityGlow(id), LootPinatasConfig.rarityHealth(id), LootPinatasConfig.rarityDamage(id)) : null;
            }
        }
        return RARITIES.get(id);
    }

    /**
     * roll is scaled by the summed weights. For example, weights 3 and 1 with roll 0.5 give 2.0,
     * and subtracting 3 goes negative, so the first tier is returned.
     */
    public static LootPinataRarity pick(double roll) {
        List<LootPinataRarity> tiers = new ArrayList<>(RARITIES.values());
        for (String[] rarity : LootPinatasConfig.Rarities.ALL) {
            tiers.add(get(rarity[0]));
        }
        tiers.removeIf(Objects::isNull);
        roll *= tiers.stream().mapToDouble(LootPinataRarity::weight).sum();
        for (LootPinataRarity tier : tiers) {
            roll -= tier.weight();
            if (roll < 0.0) {
                return tier;
            }
        }
        // Reached when there are no tiers, all weights are zero, or the roll is 1.0 or more.
        return null;
    }
}
