package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's container: two item slots. */
public class Container {

  /**
   * Two fixed slots, unlike Minecraft's Container interface.
   */
  private final ItemStack[] items = {ItemStack.EMPTY, ItemStack.EMPTY};

  public ItemStack getItem(final int slot) {
    return this.items[slot];
  }

  public void setItem(final int slot, final ItemStack stack) {
    this.items[slot] = stack;
  }

}
