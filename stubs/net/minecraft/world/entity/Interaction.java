// Stand-in.
package net.minecraft.world.entity;
public class Interaction extends Entity {
	public Interaction(net.minecraft.world.level.Level level) { super(level); }
}
