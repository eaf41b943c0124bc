// Stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
/**
 * The source is an entity here, not a damage source as in Forge.
 */
public record LivingHurtEvent(LivingEntity getEntity, Entity getSource) {}
