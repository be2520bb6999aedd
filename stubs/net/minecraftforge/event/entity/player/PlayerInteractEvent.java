// Stand-in for Forge's class.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

public class PlayerInteractEvent extends Event {
  private final Player player;
  public InteractionResult result = InteractionResult.PASS;

  PlayerInteractEvent(Player player) { this.player = player; }

  public Player getEntity() { return player; }
  public Level getLevel() { return player.level; }
  /**
   * Always the main hand; the game uses the event's hand, main or off.
   */
  public ItemStack getItemStack() { return player.mainHand; }
  public void setCancellationResult(InteractionResult result) { this.result = result; }

  public static class EntityInteract extends PlayerInteractEvent {
    private final Entity target;

    public EntityInteract(Player player, Entity target) { super(player); this.target = target; }

    public Entity getTarget() { return target; }
  }

  public static class RightClickBlock extends PlayerInteractEvent {
    private final BlockPos pos;

    public RightClickBlock(Player player, BlockPos pos) { super(player); this.pos = pos; }

    public BlockPos getPos() { return pos; }
  }
}
