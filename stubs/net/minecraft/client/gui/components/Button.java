// Stand-in.
package net.minecraft.client.gui.components;
public record Button(net.minecraft.network.chat.Component message, OnPress onPress) {
	public static Button m_253074_(net.minecraft.network.chat.Component message, OnPress onPress) { return new Button(message, onPress); }
	/**
	 * Position and size are ignored here.
	 */
	public Button m_252987_(int x, int y, int width, int height) { return this; }
	public Button m_253136_() { return this; }
	public void m_5691_() { onPress.m_93750_(this); }
	public interface OnPress { void m_93750_(Button button); }
}
