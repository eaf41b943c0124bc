// Stand-in.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.Component;
public class EditBox {
	String value = "";
	/**
	 * Every constructor argument is ignored here.
	 */
	public EditBox(Object font, int x, int y, int width, int height, Component message) {}
	public void m_94144_(String value) { this.value = value; }
	public String m_94155_() { return value; }
}
