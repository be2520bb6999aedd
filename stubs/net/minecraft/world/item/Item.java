// Stand-in for the game's class.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
  public Item(Properties properties) {}

  public ItemStack m_7968_() { return new ItemStack(this); }
  public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }

  public static class Properties {
    /**
     * Ignores size; the game sets the max stack size.
     */
    public Properties m_41487_(int size) { return this; }
  }
}
