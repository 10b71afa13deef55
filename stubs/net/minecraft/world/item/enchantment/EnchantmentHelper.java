package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's enchantment reads and writes on stacks. */
public class EnchantmentHelper {

  /**
   * Minecraft's reads stored enchantments on books.
   */
  public static ItemEnchantments getEnchantmentsForCrafting(final ItemStack stack) {
    return stack.enchantments;
  }

  public static void setEnchantments(final ItemStack stack, final ItemEnchantments enchantments) {
    stack.enchantments = enchantments;
  }

}
