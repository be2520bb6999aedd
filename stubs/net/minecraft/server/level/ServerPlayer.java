// Stand-in for the game's class.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
  public ServerPlayer(ServerLevel level) { super(level); }

  /**
   * Only moves; the game also syncs clients.
   */
  public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) { this.level = level; m_7678_(x, y, z, yRot, xRot); }
}
