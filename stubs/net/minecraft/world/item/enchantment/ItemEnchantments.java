package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import java.util.Set;
import net.minecraft.core.Holder;

/** Stand-in for Minecraft's enchantment levels of a stack. */
public class ItemEnchantments {

  public static final ItemEnchantments EMPTY = new ItemEnchantments();

  final Object2IntOpenHashMap<Holder<Enchantment>> levels = new Object2IntOpenHashMap<>();

  public boolean isEmpty() {
    return this.levels.isEmpty();
  }

  public int getLevel(final Holder<Enchantment> enchantment) {
    return this.levels.getInt(enchantment);
  }

  public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() {
    return this.levels.object2IntEntrySet();
  }

  /** Stand-in for Minecraft's builder of enchantment levels. */
  public static class Mutable extends ItemEnchantments {

    public Mutable(final ItemEnchantments enchantments) {
      this.levels.putAll(enchantments.levels);
    }

    public void set(final Holder<Enchantment> enchantment, final int level) {
      // Keeps zero levels; Minecraft removes them and caps at 255.
      this.levels.put(enchantment, level);
    }

    public ItemEnchantments toImmutable() {
      // Gives a Mutable, not Minecraft's immutable copy.
      return new Mutable(this);
    }

  }

}
