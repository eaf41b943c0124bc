// Stand-in.
package com.mojang.brigadier;
import java.util.*;
import java.util.function.*;
public class CommandDispatcher<S> {
	String name = "";
	boolean argument;
	List<CommandDispatcher<S>> children = new ArrayList<>();
	ToIntFunction<CommandContext<S>> command;
	Predicate<S> requirement = source -> true;
	public CommandDispatcher() {}
	public CommandDispatcher(String name, boolean argument) { this.name = name; this.argument = argument; }
	public CommandDispatcher<S> then(CommandDispatcher<S> child) { children.add(child); return this; }
	public CommandDispatcher<S> register(CommandDispatcher<S> child) { return then(child); }
	public CommandDispatcher<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
	public CommandDispatcher<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
	public int execute(String line, S source) {
		CommandDispatcher<S> node = this;
		Map<String, String> arguments = new HashMap<>();
		for (String word : line.split(" ")) {
			// A missing or unpermitted child throws NoSuchElementException here, where Brigadier
			// throws CommandSyntaxException.
			node = node.children.stream().filter(child -> (child.argument || child.name.equals(word)) && child.requirement.test(source)).findFirst().orElseThrow();
			if (node.argument) arguments.put(node.name, word);
		}
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}
	public record CommandContext<S>(S getSource, Map<String, String> arguments) {}
}
