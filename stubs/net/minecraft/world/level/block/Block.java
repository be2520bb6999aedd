// Stand-in for the game's class; a block stands in for its state too.
package net.minecraft.world.level.block;

public class Block {
  public static final Block AIR = new Block();

  public boolean m_60713_(Block other) { return this == other; }
}
