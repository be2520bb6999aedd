// Stand-in for the game's class.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
  /**
   * Registry field is null, unlike the game's root registry.
   */
  public static final ResourceKey<?> f_256858_ = new ResourceKey<>(null, new ResourceLocation("minecraft", "dimension"));
  public static final ResourceKey<?> f_279569_ = new ResourceKey<>(null, new ResourceLocation("minecraft", "creative_mode_tab"));
}
