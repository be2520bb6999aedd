// Stand-in for the game's class; a sound is its id.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
  public static final ResourceLocation f_11671_ = new ResourceLocation("minecraft", "block.anvil.use");
}
