// Stand-in.
package net.minecraft.world.item;
public record Item(String name, int maxStackSize) {}
