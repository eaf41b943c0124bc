// Stand-in.
package net.minecraft.nbt;
public class ListTag extends java.util.ArrayList<StringTag> {
	/**
	 * An out-of-range index throws here; the real list returns an empty string.
	 */
	public String m_128778_(int index) { return get(index).m_7916_(); }
}
