// Stand-in for the game's class.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
  private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

  public ServerLevel m_129880_(ResourceKey<Level> key) {
    ResourceLocation id = key.location();
    // Even the nether needs a dimension file, unlike the game.
    boolean known = key.equals(Level.f_46428_) || getClass().getResource("/data/" + id.namespace() + "/dimension/" + id.path() + ".json") != null;
    return known ? levels.computeIfAbsent(key, k -> new ServerLevel(this, k)) : null;
  }

  public ServerLevel m_129783_() { return m_129880_(Level.f_46428_); }
}
