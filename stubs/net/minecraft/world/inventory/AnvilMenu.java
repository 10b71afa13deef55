package net.minecraft.world.inventory;

/** Stand-in for Minecraft's anvil menu, the target of AnvilMenuMixin. */
public class AnvilMenu {
}
