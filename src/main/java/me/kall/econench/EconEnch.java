package me.kall.econench;

import net.neoforged.fml.common.Mod;

/**
 * Primary mod entrypoint.
 * <p>
 * EconEnch keeps the enchantments of the sacrificed anvil item that the
 * output did not take, and hands them back on the remaining item.
 * </p>
 */
@Mod(EconEnch.MOD_ID)
public class EconEnch {

  /** Mod id. */
  public static final String MOD_ID = "econench";

}
