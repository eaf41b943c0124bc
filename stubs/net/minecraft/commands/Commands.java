// Stand-in.
package net.minecraft.commands;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
public class Commands {
	public static CommandDispatcher<CommandSourceStack> m_82127_(String name) { return new CommandDispatcher<>(name, false); }
	/**
	 * The argument type is ignored here, so any word matches.
	 */
	public static CommandDispatcher<CommandSourceStack> m_82129_(String name, StringArgumentType type) { return new CommandDispatcher<>(name, true); }
}
