// Stand-in for the game's class.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
  public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registryKey, ResourceLocation id) { return new ResourceKey<>(registryKey.location, id); }
}
