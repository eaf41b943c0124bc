// Stand-in.
package net.minecraft.client.model;
public abstract class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends EntityModel<T> {
	public void m_8009_(boolean visible) {}
}
