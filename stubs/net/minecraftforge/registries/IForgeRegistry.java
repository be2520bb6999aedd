// Stand-in for Forge's class.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class IForgeRegistry<V> extends LinkedHashMap<ResourceLocation, V> {
  public V getValue(ResourceLocation id) { return get(id); }
  public ResourceLocation getKey(Object value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null); }
}
