// Stand-in for Forge's class.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
  private static final ModLoadingContext INSTANCE = new ModLoadingContext();
  /**
   * Set by hand; Forge uses the active mod container.
   */
  public String modId;
  public final List<ModConfig> configs = new ArrayList<>();

  public static ModLoadingContext get() { return INSTANCE; }

  public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, modId + "-" + type.name().toLowerCase() + ".toml")); }
}
