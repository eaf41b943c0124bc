// Stand-in.
package net.minecraft.world.entity.ai.attributes;
public final class Attributes {
	public static final Attributes f_22276_ = new Attributes(), f_22281_ = new Attributes();
}
