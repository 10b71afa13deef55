package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

/** Stand-in for Minecraft's menu that combines two input items. */
public abstract class ItemCombinerMenu {

  public final Container inputSlots = new Container();

  public ItemCombinerMenu(final MenuType<?> type, final int containerId,
          final Inventory playerInventory, final ContainerLevelAccess access) {
  }

  /**
   * Does nothing; Minecraft's sends slot changes.
   */
  public void broadcastChanges() {
  }

}
