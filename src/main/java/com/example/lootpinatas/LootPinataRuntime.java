/*
 * Spawns a piñata on the server. It looks up the type, a named or randomly picked tier, and any
 * spawn rules. It returns null without spawning if the tier is missing or disabled, the entity id
 * is not registered, or the rules reject the position. Otherwise it creates the entity, records
 * the type and tier ids in its persistent data, multiplies two attributes of living entities by
 * the tier's health and damage values, names it and adds it to the level.
 */
package com.example.lootpinatas;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public final class LootPinataRuntime {
    public Entity spawn(ServerLevel level, String typeId, String tierId, Vec3 position) {
        LootPinataType type = LootPinataTypeRegistry.get(typeId);
        // A null tierId makes a weighted pick from a random double drawn from the level.
        LootPinataRarity tier = tierId == null ? LootPinataRarityRegistry.pick(level.f_46441_.m_188500_())
                : LootPinataRarityRegistry.get(tierId);
        LootPinataSpawnRules rules = LootPinataSpawnRulesRegistry.get(typeId);
        ResourceLocation entityId = type == null ? null : ResourceLocation.m_135820_(type.entity());
        if (tier == null || !ForgeRegistries.ENTITY_TYPES.containsKey(entityId)
                || rules != null && !rules.canSpawn(level, position)) {
            return null;
        }

        Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(entityId).m_20615_(level);
        entity.m_20049_(LootPinatas.MOD_ID + "_" + tier.id());
        entity.getPersistentData().m_128359_("lootpinatas_type", typeId);
        entity.getPersistentData().m_128359_("lootpinatas_tier", tier.id());
        if (entity instanceof LivingEntity living) {
            scale(living.m_21051_(Attributes.f_22276_), tier.health());
            scale(living.m_21051_(Attributes.f_22281_), tier.damage());
            living.m_21153_(living.m_21233_());
        }
        entity.m_146915_(true);
        entity.m_6593_(Component.m_237113_(tier.id() + " " + typeId + " piñata"));
        entity.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Multiplies the attribute's value by multiplier and writes it back, so 20 with 1.5 becomes
     * 30; entities lacking the attribute are skipped.
     */
    private static void scale(AttributeInstance attribute, double multiplier) {
        if (attribute != null) {
            attribute.m_22100_(attribute.m_22115_() * multiplier);
        }
    }
}
