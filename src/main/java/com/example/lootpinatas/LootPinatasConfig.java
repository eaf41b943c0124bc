/*
 * Builds a Forge config spec with one section per row of Rarities.ALL, holding an enabled flag, a
 * weight, a glow color and health and damage multipliers, and keeps each value handle in a map
 * keyed by rarity id. Getters and setters find the handle by that id. Setters only change the live
 * value, so save must be called after them to write the change to the file.
 */
package com.example.lootpinatas;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

public final class LootPinatasConfig {
    public static final ForgeConfigSpec SPEC;
    /**
     * These maps are declared before the static block, so they exist when the block fills them.
     */
    private static final Map<String, ForgeConfigSpec.BooleanValue> ENABLED = new HashMap<>();
    private static final Map<String, ForgeConfigSpec.DoubleValue> WEIGHT = new HashMap<>();
    private static final Map<String, ForgeConfigSpec.ConfigValue<String>> GLOW = new HashMap<>();
    private static final Map<String, ForgeConfigSpec.DoubleValue> HEALTH = new HashMap<>();
    private static final Map<String, ForgeConfigSpec.DoubleValue> DAMAGE = new HashMap<>();

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("rarities");
        for (String[] rarity : Rarities.ALL) {
            // Each rarity gets its own section, so bronze's weight lives at
            // rarities.bronze.bronze_weight, with a default of 10 parsed from column 2.
            builder.push(rarity[0]);
            ENABLED.put(rarity[0], builder.define(rarity[0] + "_enabled", true));
            WEIGHT.put(rarity[0], builder.defineInRange(rarity[0] + "_weight", Double.parseDouble(rarity[2]), 0.0, 1000.0));
            GLOW.put(rarity[0], builder.define(rarity[0] + "_glow_color", rarity[3]));
            // Multipliers are bounded to 0.1 through 100 and weight to 0 through 1000. Columns 4
            // and 5 supply the defaults, such as 1.25 and 1.20 for bronze.
            HEALTH.put(rarity[0], builder.defineInRange(rarity[0] + "_health_multiplier", Double.parseDouble(rarity[4]), 0.1, 100.0));
            DAMAGE.put(rarity[0], builder.defineInRange(rarity[0] + "_damage_multiplier", Double.parseDouble(rarity[5]), 0.1, 100.0));
            builder.pop();
        }
        builder.pop();
        SPEC = builder.build();
    }

    private LootPinatasConfig() {
    }

    public static boolean rarityEnabled(String id) {
        // An id not listed in Rarities.ALL has no entry, so the map returns null and this throws
        // NullPointerException. Every accessor below behaves the same way.
        return ENABLED.get(id).get();
    }

    public static double rarityWeight(String id) {
        return WEIGHT.get(id).get();
    }

    public static String rarityGlow(String id) {
        return GLOW.get(id).get();
    }

    public static double rarityHealth(String id) {
        return HEALTH.get(id).get();
    }

    public static double rarityDamage(String id) {
        return DAMAGE.get(id).get();
    }

    public static void setRarityEnabled(String id, boolean value) {
        ENABLED.get(id).set(value);
    }

    public static void setRarityWeight(String id, double value) {
        WEIGHT.get(id).set(value);
    }

    public static void setRarityGlow(String id, String value) {
        GLOW.get(id).set(value);
    }

    public static void setRarityHealth(String id, double value) {
        HEALTH.get(id).set(value);
    }

    public static void setRarityDamage(String id, double value) {
        DAMAGE.get(id).set(value);
    }

    public static void save() {
        SPEC.save();
    }

    public static final class Rarities {
        /**
         * The columns are id, display name, weight, glow color name, health multiplier and damage
         * multiplier. The numeric columns are strings that are parsed when the spec is built.
         */
        public static final String[][] ALL = new String[][]{
                {"bronze", "Bronze", "10", "GOLD", "1.25", "1.20"},
                {"silver", "Silver", "7", "AQUA", "1.75", "1.60"},
                {"gold", "Gold", "5", "YELLOW", "2.50", "2.25"},
                {"diamond", "Diamond", "3", "LIGHT_PURPLE", "3.25", "3.00"},
                {"platinum", "Platinum", "2", "WHITE", "4.00", "3.75"},
                {"mythic", "Mythic", "1", "RED", "5.00", "4.50"}
        };
    }
}
