// Stand-in.
package net.minecraft.nbt;
public record StringTag(String m_7916_) {
	public static StringTag m_129297_(String value) { return new StringTag(value); }
}
