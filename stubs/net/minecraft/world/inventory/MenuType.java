package net.minecraft.world.inventory;

/** Stand-in for Minecraft's menu type. */
public class MenuType<T> {
}
