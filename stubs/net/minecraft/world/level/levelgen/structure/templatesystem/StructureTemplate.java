// Stand-in for the game's class, and its own manager; it reads no .nbt, so it is empty.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;

public class StructureTemplate {
  public StructureTemplate m_230359_(ResourceLocation id) { return new StructureTemplate(); }
  public boolean m_230328_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) { return false; }
}
