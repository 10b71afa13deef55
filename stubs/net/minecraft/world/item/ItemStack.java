package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.ItemEnchantments;

/** Stand-in for Minecraft's item stack: only its enchantments. */
public class ItemStack {

  public static final ItemStack EMPTY = new ItemStack(ItemEnchantments.EMPTY);

  public ItemEnchantments enchantments;

  public ItemStack(final ItemEnchantments enchantments) {
    this.enchantments = enchantments;
  }

  public boolean isEmpty() {
    // Only EMPTY itself; Minecraft checks item and count.
    return this == EMPTY;
  }

  public ItemStack copy() {
    return new ItemStack(this.enchantments);
  }

}
