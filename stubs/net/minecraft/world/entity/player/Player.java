// Stand-in for the game's class.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
  public ItemStack mainHand = ItemStack.EMPTY;

  /**
   * Null type, unlike the game.
   */
  public Player(Level level) { super(null, level); }
}
