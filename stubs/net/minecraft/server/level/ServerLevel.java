// Stand-in.
package net.minecraft.server.level;
import java.util.List;
import net.minecraft.world.entity.Entity;
public class ServerLevel extends net.minecraft.world.level.Level {
	public List<Entity> m_8583_() { return entities; }
	public Entity m_6815_(int id) { return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null); }
	public List<ServerLevel> m_129785_() { return List.of(this); }
	public int m_129921_() { return (int) gameTime; }
	/**
	 * Only game time advances here; nothing else is ticked.
	 */
	public void m_8793_(java.util.function.BooleanSupplier hasTime) { gameTime++; }
}
