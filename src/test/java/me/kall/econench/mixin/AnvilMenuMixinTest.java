/*
 * Runs AnvilMenuMixin's two take callbacks by reflection in the order the game would fire them:
 * recordOnTake while the inputs still hold their items, then keepOnTake after both slots are
 * emptied. The test expects slot 1 to end up with the book's mending but not the sharpness the
 * output took.
 */
package me.kall.econench.mixin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Takes an anvil's output through AnvilMenuMixin, doing the game's part. */
public class AnvilMenuMixinTest {

  @Test
  public void keepsEnchantmentsTheOutputDidNotTake() throws Exception {
    final Holder<Enchantment> sharpness = new Holder<>() { };
    final Holder<Enchantment> mending = new Holder<>() { };
    final ItemEnchantments.Mutable book = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
    book.set(sharpness, 3);
    // Copied before mending is added, so the output holds only sharpness 3 while the book holds
    // both.
    final ItemEnchantments.Mutable output = new ItemEnchantments.Mutable(book);
    book.set(mending, 1);
    final AnvilMenuMixin menu = new AnvilMenuMixin(null, 0, null, null) { };
    menu.inputSlots.setItem(0, new ItemStack(ItemEnchantments.EMPTY));
    menu.inputSlots.setItem(1, new ItemStack(book));
    final Method record = AnvilMenuMixin.class.getDeclaredMethod(
            "recordOnTake", Player.class, ItemStack.class, CallbackInfo.class);
    final Method keep = AnvilMenuMixin.class.getDeclaredMethod("keepOnTake", CallbackInfo.class);
    record.setAccessible(true);
    keep.setAccessible(true);

    record.invoke(menu, null, new ItemStack(output), null);
    // Emptying both slots between the calls plays the game's part of using up the inputs.
    menu.inputSlots.setItem(0, ItemStack.EMPTY);
    menu.inputSlots.setItem(1, ItemStack.EMPTY);
    keep.invoke(menu, (Object) null);

    final ItemEnchantments kept = menu.inputSlots.getItem(1).enchantments;
    assertEquals(1, kept.getLevel(mending));
    assertEquals(0, kept.getLevel(sharpness));
  }

}
