// Stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
public class ForgeRegistries<V> extends HashMap<ResourceLocation, V> {
	/**
	 * Each registry holds a single entry here, and an unknown id gives null.
	 */
	public static final ForgeRegistries<Item> ITEMS = new ForgeRegistries<>(Map.of("ender_pearl", new Item("ender_pearl", 16)));
	public static final ForgeRegistries<EntityType<?>> ENTITY_TYPES = new ForgeRegistries<>(Map.of("zombie", EntityType.f_20501_));
	ForgeRegistries(Map<String, V> entries) { entries.forEach((id, value) -> put(ResourceLocation.m_135820_(id), value)); }
	public V getValue(ResourceLocation id) { return get(id); }
}
