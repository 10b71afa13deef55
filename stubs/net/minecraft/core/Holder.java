package net.minecraft.core;

/** Stand-in for Minecraft's registry entry holder. */
public interface Holder<T> {
}
