package net.neoforged.fml.common;

/** Stand-in for NeoForge's mod entrypoint annotation. */
public @interface Mod {

  String value();

}
