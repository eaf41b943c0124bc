// Stand-in.
package net.minecraft.world.entity;
import java.util.Map;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
public class LivingEntity extends Entity {
	Map<Attributes, AttributeInstance> attributes = Map.of(Attributes.f_22276_, new AttributeInstance(20), Attributes.f_22281_, new AttributeInstance(2));
	float health = 20;
	public LivingEntity(Level level) { super(level); }
	public AttributeInstance m_21051_(Attributes attribute) { return attributes.get(attribute); }
	public float m_21233_() { return (float) attributes.get(Attributes.f_22276_).m_22115_(); }
	public float m_21223_() { return health; }
	/**
	 * Stores health unclamped; Minecraft clamps it between zero and the maximum.
	 */
	public void m_21153_(float health) { this.health = health; }
}
