// Stand-in for Forge's class.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class RegistryObject<T> {
  final ResourceLocation id;
  final Supplier<? extends T> supplier;
  T value;

  RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }

  /**
   * Throws IllegalStateException here; Forge throws NullPointerException.
   */
  public T get() { return Optional.ofNullable(value).orElseThrow(() -> new IllegalStateException(id + " is not registered yet")); }
}
