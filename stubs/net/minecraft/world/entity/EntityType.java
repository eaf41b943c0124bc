// Stand-in.
package net.minecraft.world.entity;
import java.util.function.Function;
import net.minecraft.world.level.Level;
public record EntityType<T extends Entity>(Function<Level, T> factory) {
	public static final EntityType<Interaction> f_271243_ = new EntityType<>(Interaction::new);
	public static final EntityType<LivingEntity> f_20501_ = new EntityType<>(LivingEntity::new);
	public T m_20615_(Level level) { return factory.apply(level); }
}
