// Stand-in.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.Minecraft;
public abstract class Screen {
	public final List<Object> f_96540_ = new ArrayList<>();
	protected Object f_96547_;
	protected Screen(net.minecraft.network.chat.Component title) {}
	/**
	 * Neither the size nor the client is stored here.
	 */
	public void m_6575_(Minecraft minecraft, int width, int height) { f_96540_.clear(); m_7856_(); }
	protected void m_7856_() {}
	protected <T> T m_142416_(T widget) { f_96540_.add(widget); return widget; }
	public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }
}
