// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
public class Entity {
	static int nextId;
	int id = ++nextId;
	UUID uuid = UUID.randomUUID();
	Level level;
	Set<String> tags = new HashSet<>();
	Map<String, Object> data = new HashMap<>();
	double x, y, z;
	Component name;
	boolean removed;
	public Entity(Level level) { this.level = level; }
	public Level m_9236_() { return level; }
	public int m_19879_() { return id; }
	public UUID m_20148_() { return uuid; }
	public Level.RandomSource m_217043_() { return level.f_46441_; }
	public Set<String> m_19880_() { return tags; }
	public boolean m_20049_(String tag) { return tags.add(tag); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void m_7678_(double x, double y, double z, float yaw, float pitch) { m_6034_(x, y, z); }
	public void m_20334_(double x, double y, double z) {}
	public Component m_7770_() { return name; }
	public void m_6593_(Component name) { this.name = name; }
	public void m_20340_(boolean visible) {}
	public void m_146915_(boolean glowing) {}
	public boolean m_213877_() { return removed; }
	public void m_146870_() { removed = true; level.entities.remove(this); }
	/**
	 * Returns the entity itself as its data tag, whereas Forge returns a separate compound tag.
	 */
	public Entity getPersistentData() { return this; }
	public Entity m_7639_() { return this; }
	/**
	 * A value stored as another type throws ClassCastException here, while real compound tag
	 * getters return the default.
	 */
	public boolean m_128471_(String key) { return (Boolean) data.getOrDefault(key, false); }
	public int m_128451_(String key) { return (Integer) data.getOrDefault(key, 0); }
	public long m_128454_(String key) { return (Long) data.getOrDefault(key, 0L); }
	public String m_128461_(String key) { return (String) data.getOrDefault(key, ""); }
	public ListTag m_128437_(String key, int type) { return data.get(key) instanceof ListTag list ? list : new ListTag(); }
	public void m_128379_(String key, boolean value) { data.put(key, value); }
	public void m_128405_(String key, int value) { data.put(key, value); }
	public void m_128356_(String key, long value) { data.put(key, value); }
	public void m_128359_(String key, String value) { data.put(key, value); }
	public void m_128365_(String key, Object value) { data.put(key, value); }
}
