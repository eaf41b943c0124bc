// Stand-in.
package net.minecraft.resources;
public record ResourceLocation(String m_135827_, String m_135815_) {
	/**
	 * Characters are not validated here, unlike in the real class.
	 */
	public static ResourceLocation m_135820_(String id) { int i = id.indexOf(':'); return new ResourceLocation(i < 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1)); }
	public String toString() { return m_135827_ + ":" + m_135815_; }
}
