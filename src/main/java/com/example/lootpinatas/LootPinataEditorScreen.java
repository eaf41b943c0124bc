/*
 * Builds an editor with one row per configured rarity: a button that toggles an enabled flag and
 * four text fields for weight, glow, health and damage, all prefilled from LootPinatasConfig. Each
 * row leaves a Runnable that copies its widgets back into the config. The Save button runs those,
 * saves the config and closes the screen, so nothing is written until Save is pressed.
 */
package com.example.lootpinatas;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class LootPinataEditorScreen extends Screen {
    /**
     * One write-back action per row, run in row order by Save.
     */
    private final List<Runnable> rows = new ArrayList<>();

    public LootPinataEditorScreen() {
        super(Component.m_237113_("Loot Piñatas"));
    }

    @Override
    protected void m_7856_() {
        int y = 10;
        for (String[] rarity : LootPinatasConfig.Rarities.ALL) {
            String id = rarity[0];
            // A one-element array lets the button lambda flip the flag; only this local copy
            // changes until Save runs.
            boolean[] enabled = {LootPinatasConfig.rarityEnabled(id)};
            m_142416_(Button.m_253074_(Component.m_237113_(rarity[1]), button -> enabled[0] = !enabled[0])
                    .m_252987_(10, y, 80, 20).m_253136_());
            EditBox weight = field(0, y, LootPinatasConfig.rarityWeight(id));
            EditBox glow = field(1, y, LootPinatasConfig.rarityGlow(id));
            EditBox health = field(2, y, LootPinatasConfig.rarityHealth(id));
            EditBox damage = field(3, y, LootPinatasConfig.rarityDamage(id));
            rows.add(() -> {
                LootPinatasConfig.setRarityEnabled(id, enabled[0]);
                // Text that is not a number keeps the current config value, so typing abc leaves
                // the weight unchanged; glow text is stored exactly as typed.
                LootPinatasConfig.setRarityWeight(id, parse(weight, LootPinatasConfig.rarityWeight(id)));
                LootPinatasConfig.setRarityGlow(id, glow.m_94155_());
                LootPinatasConfig.setRarityHealth(id, parse(health, LootPinatasConfig.rarityHealth(id)));
                LootPinatasConfig.setRarityDamage(id, parse(damage, LootPinatasConfig.rarityDamage(id)));
            });
            // Each row is 20 pixels tall plus a 4-pixel gap, so the Save button lands just under
            // the last row.
            y += 24;
        }
        m_142416_(Button.m_253074_(Component.m_237113_("Save"), button -> {
            rows.forEach(Runnable::run);
            LootPinatasConfig.save();
            m_7379_();
        }).m_252987_(10, y, 80, 20).m_253136_());
    }

    /**
     * Columns 0 to 3 give x of 95, 155, 215 and 275: 55-pixel boxes with 5 pixels between them.
     */
    private EditBox field(int column, int y, Object value) {
        EditBox field = m_142416_(new EditBox(f_96547_, 95 + column * 60, y, 55, 20, Component.m_237113_("")));
        field.m_94144_(String.valueOf(value));
        return field;
    }

    private static double parse(EditBox field, double current) {
        try {
            return Double.parseDouble(field.m_94155_());
        } catch (NumberFormatException e) {
            return current;
        }
    }
}
