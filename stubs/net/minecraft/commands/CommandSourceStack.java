// Stand-in.
package net.minecraft.commands;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;
public record CommandSourceStack(ServerLevel m_81372_, Vec3 m_81371_, List<String> messages, int permission) {
	public boolean m_6761_(int level) { return permission >= level; }
	/**
	 * The broadcast flag is ignored here, and all feedback lands in one list.
	 */
	public void m_288197_(Supplier<Component> message, boolean broadcast) { messages.add(message.get().getString()); }
	public void m_81352_(Component message) { messages.add(message.getString()); }
}
