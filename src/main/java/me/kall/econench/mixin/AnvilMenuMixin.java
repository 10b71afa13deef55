package me.kall.econench.mixin;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Extends {@link net.minecraft.world.inventory.AnvilMenu#onTake}: enchantments
 * of the sacrificed (right) item that are absent from the output are not lost.
 * After the take, a copy of the sacrificed item carrying only those remaining
 * enchantments is put back into the right input slot.
 */
@Mixin(AnvilMenu.class)
public abstract class AnvilMenuMixin extends ItemCombinerMenu {

  /**
   * Pending item to write back after take; empty means nothing is pending.
   */
  @Unique
  private ItemStack econEnch$pendingRemainingItem = ItemStack.EMPTY;

  public AnvilMenuMixin(
          @Nullable final MenuType<?> type,
          final int containerId,
          final Inventory playerInventory,
          final ContainerLevelAccess access) {
    super(type, containerId, playerInventory, access);
  }

  /**
   * HEAD runs before vanilla changes the input slots, so left and right still hold the combined
   * items.
   */
  @Inject(
          method = "onTake",
          at = @At("HEAD")
  )
  private void recordOnTake(
          final Player player,
          final ItemStack output,
          final CallbackInfo ci) {
    // Clear first so a pending item left from an earlier take can never be written back when this
    // take returns early.
    this.econEnch$pendingRemainingItem = ItemStack.EMPTY;

    final ItemStack left = this.inputSlots.getItem(0);
    final ItemStack right = this.inputSlots.getItem(1);

    if (left.isEmpty() || right.isEmpty() || output.isEmpty()) {
      return;
    }

    final ItemEnchantments rightEnch =
            EnchantmentHelper.getEnchantmentsForCrafting(right);
    if (rightEnch.isEmpty()) {
      return;
    }

    final ItemEnchantments outputEnch =
            EnchantmentHelper.getEnchantmentsForCrafting(output);

    // Collect the sacrificed item's enchantments that the output did not take.
    final ItemEnchantments.Mutable remaining =
            new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
    boolean hasRemaining = false;
    for (final Object2IntMap.Entry<Holder<Enchantment>> entry : rightEnch.entrySet()) {
      final Holder<Enchantment> holder = entry.getKey();
      if (outputEnch.getLevel(holder) <= 0) {
        remaining.set(holder, entry.getIntValue());
        hasRemaining = true;
      }
    }

    if (hasRemaining) {
      // Copy the sacrificed item before vanilla consumes it, keeping only the
      // remaining enchantments.
      final ItemStack remainingItem = right.copy();
      EnchantmentHelper.setEnchantments(remainingItem, remaining.toImmutable());
      this.econEnch$pendingRemainingItem = remainingItem;
    }
  }

  /**
   * TAIL runs after vanilla has updated slot 1, so this write replaces whatever vanilla left
   * there.
   */
  @Inject(
          method = "onTake",
          at = @At("TAIL")
  )
  private void keepOnTake(final CallbackInfo ci) {
    if (this.econEnch$pendingRemainingItem.isEmpty()) {
      return;
    }

    // Put the item with the remaining enchantments back into the right input slot.
    this.inputSlots.setItem(1, this.econEnch$pendingRemainingItem.copy());
    this.econEnch$pendingRemainingItem = ItemStack.EMPTY;
    // Sends the rewritten slot to the client.
    this.broadcastChanges();
  }

}
