package net.minecraft.world.inventory;

/** Stand-in for Minecraft's access to a menu's block in the world. */
public interface ContainerLevelAccess {
}
