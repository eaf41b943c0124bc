// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.world.entity.Entity;
public class Level {
	public boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource();
	public final List<Entity> entities = new ArrayList<>();
	protected long gameTime;
	public long m_46467_() { return gameTime; }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	/**
	 * A java.util.Random subclass here, whereas in Minecraft RandomSource is an interface.
	 */
	public static class RandomSource extends Random {
		public double m_188500_() { return nextDouble(); }
		public int m_188503_(int bound) { return nextInt(bound); }
	}
}
