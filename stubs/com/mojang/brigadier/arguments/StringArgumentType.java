// Stand-in.
package com.mojang.brigadier.arguments;
public class StringArgumentType {
	public static StringArgumentType word() { return new StringArgumentType(); }
	/**
	 * A missing argument gives null here, whereas Brigadier throws IllegalArgumentException.
	 */
	public static String getString(com.mojang.brigadier.CommandDispatcher.CommandContext<?> context, String name) { return context.arguments().get(name); }
}
