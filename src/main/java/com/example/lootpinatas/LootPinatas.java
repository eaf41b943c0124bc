/*
 * Turns tagged mobs into loot pinatas on the server. A hurt handler records each player who
 * damages a tagged entity. A drops handler adds configured loot, then reissues every drop as a
 * timed, optionally owner-bound item entity, split evenly among the recorded attackers. Each
 * reissued item is paired with an Interaction hitbox that stores the item's int id, so
 * right-clicking either one moves the stack into the player's inventory, while normal pickup is
 * cancelled. A server tick handler, run when m_129921_() is even, updates countdown names,
 * discards expired items and moves or discards hitboxes.
 */
package com.example.lootpinatas;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.StreamSupport;

import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Interaction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(LootPinatas.MOD_ID)
public final class LootPinatas {
    public static final String MOD_ID = "lootpinatas";
    /**
     * Keys stored in the persistent data of items and hitboxes. DROP_ITEM_ID_TAG holds the drop's
     * m_19879_() value as an int, not a UUID string.
     */
    public static final String SPECIAL_DROP_TAG = MOD_ID + "_special_drop";
    public static final String DROP_EXPIRES_TAG = MOD_ID + "_drop_expires";
    public static final String DROP_OWNER_TAG = MOD_ID + "_drop_owner";
    public static final String DROP_HITBOX_TAG = MOD_ID + "_drop_hitbox";
    public static final String DROP_ITEM_ID_TAG = MOD_ID + "_drop_item_uuid";
    private static final String ATTACKERS_TAG = MOD_ID + "_attackers";

    public LootPinatas() {
        MinecraftForge.EVENT_BUS.register(this);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, LootPinatasConfig.SPEC);
    }

    @SubscribeEvent
    public void registerCommands(RegisterCommandsEvent event) {
        LootPinataCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void trackAttacker(LivingHurtEvent event) {
        // Returns early when f_46443_ is set, when the entity has no tag starting with
        // "lootpinatas_", or when the source's m_7639_() is not a Player.
        if (event.getEntity().m_9236_().f_46443_ || !isLootPinata(event.getEntity())
                || !(event.getSource().m_7639_() instanceof Player player)) {
            return;
        }

        // The list is read with tag type 8 (string). Each UUID is added only once, in first-hit
        // order, and that order later decides who gets the remainder items.
        ListTag attackers = event.getEntity().getPersistentData().m_128437_(ATTACKERS_TAG, 8);
        String uuid = player.m_20148_().toString();
        if (!attackers.contains(StringTag.m_129297_(uuid))) {
            attackers.add(StringTag.m_129297_(uuid));
        }
        // Storing the list back keeps it whether or not the read returned the stored instance.
        event.getEntity().getPersistentData().m_128365_(ATTACKERS_TAG, attackers);
    }

    @SubscribeEvent
    public void addConfiguredLoot(LivingDropsEvent event) {
        if (event.getEntity().m_9236_().f_46443_) {
            return;
        }

        // Takes the first tag with the mod prefix and strips the prefix, so "lootpinatas_gold"
        // gives "gold". With no match, the empty string goes to Tier.from, and a null tier stops
        // here.
        String id = event.getEntity().m_19880_().stream()
                .filter(tag -> tag.startsWith(MOD_ID + "_"))
                .map(tag -> tag.substring((MOD_ID + "_").length()))
                .findFirst()
                .orElse("");
        LootPinataCommand.Tier tier = LootPinataCommand.Tier.from(id);
        if (tier == null) {
            return;
        }
        // An unknown type returns before the drops are cleared, so the entity keeps its ordinary
        // drops.
        String typeId = event.getEntity().getPersistentData().m_128461_("lootpinatas_type");
        LootPinataType pinataType = LootPinataTypeRegistry.get(typeId);
        if (pinataType == null) {
            return;
        }

        // Each entry reads "item,chance[,min[,max]]"; max defaults to min, and min defaults to 1.
        // A bad number throws NumberFormatException, which the catch below absorbs, so only that
        // entry is skipped.
        for (String entry : pinataType.loot()) {
            String[] parts = entry.split(",");
            if (parts.length < 2) {
                continue;
            }
            try {
                ResourceLocation itemId = ResourceLocation.m_135820_(parts[0].trim());
                Item item = itemId == null ? null : ForgeRegistries.ITEMS.getValue(itemId);
                double chance = Double.parseDouble(parts[1].trim());
                int min = parts.length > 2 ? Integer.parseInt(parts[2].trim()) : 1;
                int max = parts.length > 3 ? Integer.parseInt(parts[3].trim()) : min;
                if (item == null || chance <= 0.0 || event.getEntity().m_217043_().m_188500_() > chance) {
                    continue;
                }
                // The bound is max - min + 1, floored at 1, so min 4 and max 2 give a bound of 1.
                // A zero or negative count is raised to 1 when the stack is built.
                int count = min + event.getEntity().m_217043_().m_188503_(Math.max(1, max - min + 1));
                event.getDrops().add(new ItemEntity(event.getEntity().m_9236_(),
                        event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
                        new ItemStack(item, Math.max(1, count))));
            } catch (RuntimeException ignored) {
            }
        }

        // Copies every non-empty stack, both ordinary and configured drops, then clears the list
        // so that every drop is replaced by a marked one.
        List<ItemStack> loot = new ArrayList<>();
        for (ItemEntity drop : event.getDrops()) {
            if (!drop.m_32055_().m_41619_()) {
                loot.add(drop.m_32055_().m_41777_());
            }
        }
        event.getDrops().clear();

        List<UUID> attackers = attackers(event.getEntity());
        // Expiry is 600 ticks past m_46467_(), which matches the "30s" label set in markLootDrop.
        long expiresAt = event.getEntity().m_9236_().m_46467_() + 600L;
        // With no recorded attackers, the drops get no owner and anyone may right-click them.
        if (attackers.isEmpty()) {
            for (ItemStack stack : loot) {
                event.getDrops().add(createDrop(event, stack, expiresAt, ""));
            }
        } else {
            for (ItemStack stack : loot) {
                // Even split: 7 items among 3 attackers gives base 2 and remainder 1, so the first
                // attacker gets 3 and the others get 2. With fewer items than attackers, the later
                // attackers get nothing.
                int base = stack.m_41613_() / attackers.size();
                int remainder = stack.m_41613_() % attackers.size();
                for (int i = 0; i < attackers.size(); i++) {
                    int count = base + (i < remainder ? 1 : 0);
                    while (count > 0) {
                        // A share is cut into pieces no larger than m_41741_(). With a limit of
                        // 64, a share of 100 becomes 64 and 36.
                        int amount = Math.min(count, stack.m_41741_());
                        ItemStack share = stack.m_41777_();
                        share.m_41764_(amount);
                        event.getDrops().add(createDrop(event, share, expiresAt, attackers.get(i).toString()));
                        count -= amount;
                    }
                }
            }
        }
    }

    /**
     * Builds a marked item at the entity's position and launches it in a random horizontal
     * direction. Speed is 0.18 plus 0.22 times a random factor, and lift is 0.28 plus 0.24 times
     * another.
     */
    private static ItemEntity createDrop(LivingDropsEvent event, ItemStack stack, long expiresAt, String owner) {
        ItemEntity drop = new ItemEntity(event.getEntity().m_9236_(),
                event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), stack);
        markLootDrop(drop, expiresAt, owner);
        double angle = event.getEntity().m_217043_().m_188500_() * Math.PI * 2.0;
        double speed = 0.18 + event.getEntity().m_217043_().m_188500_() * 0.22;
        drop.m_20334_(Math.cos(angle) * speed, 0.28 + event.getEntity().m_217043_().m_188500_() * 0.24,
                Math.sin(angle) * speed);

        // The hitbox is added to the level at once, while the item is only returned for the
        // event's drop list. If creation yields null, no hitbox is made and the item can only be
        // clicked directly.
        Interaction hitbox = EntityType.f_271243_.m_20615_(event.getEntity().m_9236_());
        if (hitbox != null) {
            hitbox.m_7678_(drop.m_20185_(), drop.m_20186_(), drop.m_20189_(), 0.0F, 0.0F);
            hitbox.getPersistentData().m_128379_(DROP_HITBOX_TAG, true);
            hitbox.getPersistentData().m_128405_(DROP_ITEM_ID_TAG, drop.m_19879_());
            event.getEntity().m_9236_().m_7967_(hitbox);
        }
        return drop;
    }

    /**
     * The special flag makes preventNormalPickup cancel normal pickup. The owner is written only
     * when it is non-empty, and the pickup code treats an empty owner as unowned.
     */
    private static void markLootDrop(ItemEntity drop, long expiresAt, String owner) {
        drop.getPersistentData().m_128379_(SPECIAL_DROP_TAG, true);
        drop.getPersistentData().m_128356_(DROP_EXPIRES_TAG, expiresAt);
        if (!owner.isEmpty()) {
            drop.getPersistentData().m_128359_(DROP_OWNER_TAG, owner);
        }
        drop.m_146915_(true);
        // An initial label, replaced by the tick handler on its first run.
        drop.m_6593_(Component.m_237113_("30s"));
        drop.m_20340_(true);
    }

    /**
     * Any prefixed tag counts, including ones Tier.from would reject, so attackers may be tracked
     * on entities that never get loot.
     */
    private static boolean isLootPinata(Entity entity) {
        return entity.m_19880_().stream().anyMatch(tag -> tag.startsWith(MOD_ID + "_"));
    }

    /**
     * Strings that are not valid UUIDs are skipped, and stored order is kept.
     */
    private static List<UUID> attackers(Entity entity) {
        List<UUID> result = new ArrayList<>();
        ListTag tags = entity.getPersistentData().m_128437_(ATTACKERS_TAG, 8);
        for (int i = 0; i < tags.size(); i++) {
            try {
                result.add(UUID.fromString(tags.m_128778_(i)));
            } catch (IllegalArgumentException ignored) {
            }
        }
        return result;
    }

    @SubscribeEvent
    public void preventNormalPickup(EntityItemPickupEvent event) {
        // Only the right-click path below can collect marked items.
        if (event.getItem().getPersistentData().m_128471_(SPECIAL_DROP_TAG)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void pickUpLootWithRightClick(PlayerInteractEvent.EntityInteract event) {
        if (event.getLevel().f_46443_) {
            return;
        }

        // The target is either a marked hitbox, resolved through its stored id, or a marked item
        // clicked directly. Anything else is left alone.
        ItemEntity item;
        if (event.getTarget() instanceof Interaction hitbox
                && hitbox.getPersistentData().m_128471_(DROP_HITBOX_TAG)) {
            Entity linked = findEntity(event.getLevel(), hitbox.getPersistentData().m_128451_(DROP_ITEM_ID_TAG));
            if (!(linked instanceof ItemEntity linkedItem)) {
                return;
            }
            item = linkedItem;
        } else if (event.getTarget() instanceof ItemEntity itemEntity
                && itemEntity.getPersistentData().m_128471_(SPECIAL_DROP_TAG)) {
            item = itemEntity;
        } else {
            return;
        }

        if (!item.getPersistentData().m_128471_(SPECIAL_DROP_TAG)) {
            return;
        }
        // The interaction is cancelled with SUCCESS even for a non-owner, so clicking another
        // player's share is used up without any effect.
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
        String owner = item.getPersistentData().m_128461_(DROP_OWNER_TAG);
        if (!owner.isEmpty() && !owner.equals(event.getEntity().m_20148_().toString())) {
            return;
        }
        // The item, and the hitbox if it was clicked, is removed only when m_36356_ empties the
        // stack. A partial insert leaves the rest in the world. A hitbox of a directly clicked
        // item is left for the tick handler to clean up.
        if (!item.m_32055_().m_41619_()
                && event.getEntity().m_36356_(item.m_32055_()) && item.m_32055_().m_41619_()) {
            item.m_146870_();
            if (event.getTarget() instanceof Interaction hitbox) {
                hitbox.m_146870_();
            }
        }
    }

    @SubscribeEvent
    public void updateLootCountdown(TickEvent.ServerTickEvent event) {
        // Does its work only in the END phase when m_129921_() is even.
        if (event.phase != TickEvent.Phase.END || event.getServer().m_129921_() % 2 != 0) {
            return;
        }

        for (ServerLevel level : event.getServer().m_129785_()) {
            // Each pass iterates a snapshot list, so discarding entities inside the loop does not
            // change what is being iterated.
            for (Entity entity : StreamSupport.stream(level.m_8583_().spliterator(), false).toList()) {
                if (entity instanceof ItemEntity item
                        && item.getPersistentData().m_128471_(SPECIAL_DROP_TAG)) {
                    long expiresAt = item.getPersistentData().m_128454_(DROP_EXPIRES_TAG);
                    long remaining = expiresAt - level.m_46467_();
                    if (remaining <= 0L) {
                        item.m_146870_();
                        continue;
                    }
                    // Rounds the remaining ticks up to whole seconds: 21 ticks gives (21 + 19) /
                    // 20 = 2, so the label shows "2s". The label never drops below "1s".
                    item.m_6593_(Component.m_237113_(Math.max(1L, (remaining + 19L) / 20L) + "s"));
                    item.m_20340_(true);
                }
            }

            for (Entity entity : StreamSupport.stream(level.m_8583_().spliterator(), false).toList()) {
                if (entity instanceof Interaction hitbox
                        && hitbox.getPersistentData().m_128471_(DROP_HITBOX_TAG)) {
                    // A hitbox follows its item. It is discarded when its id no longer resolves to
                    // an ItemEntity, or when the item fails the m_213877_() check.
                    Entity linked = findEntity(level, hitbox.getPersistentData().m_128451_(DROP_ITEM_ID_TAG));
                    if (linked instanceof ItemEntity item && !item.m_213877_()) {
                        hitbox.m_6034_(item.m_20185_(), item.m_20186_(), item.m_20189_());
                    } else {
                        hitbox.m_146870_();
                    }
                }
            }
        }
    }

    private static Entity findEntity(Level level, int id) {
        // Levels that are not a ServerLevel yield null, so links never resolve there.
        return level instanceof ServerLevel server ? server.m_6815_(id) : null;
    }
}
