// Stand-in for the game's class.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public class ServerLevel extends Level {
  public final MinecraftServer server;
  /**
   * Starts at 0, 64, 0; the game reads the saved spawn.
   */
  public BlockPos spawn = new BlockPos(0, 64, 0);

  public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); this.server = server; }

  public StructureTemplate m_215082_() { return new StructureTemplate(); }
  public BlockPos m_220360_() { return spawn; }
}
