package net.minecraft.world.item.enchantment;

/** Stand-in for Minecraft's enchantment. */
public class Enchantment {
}
