// Stand-in for Forge's class.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
  private final IForgeRegistry<T> registry;
  private final String modid;
  private final List<RegistryObject<T>> entries = new ArrayList<>();

  private DeferredRegister(IForgeRegistry<?> registry, String modid) { this.registry = (IForgeRegistry<T>) registry; this.modid = modid; }

  public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
  public static <T> DeferredRegister<T> create(ResourceKey<?> key, String modid) { return new DeferredRegister<>(ForgeRegistries.BY_KEY.get(key), modid); }

  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name), supplier);
    entries.add((RegistryObject<T>) object);
    return object;
  }

  public void register(IEventBus bus) { bus.register(this); }

  /**
   * Fills on any posted event; the game's fills on its registry's RegisterEvent.
   */
  @SubscribeEvent
  public void onRegister(Event event) {
    for (RegistryObject<T> object : entries) {
      registry.put(object.id, object.value = object.supplier.get());
    }
  }
}
