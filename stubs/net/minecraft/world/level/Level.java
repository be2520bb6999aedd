// Stand-in for the game's class.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;

public class Level {
  public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "overworld"));
  public final boolean f_46443_;
  private final ResourceKey<Level> dimension;
  public final List<Entity> entities = new ArrayList<>();
  public final Map<BlockPos, Block> blocks = new HashMap<>();
  public final List<String> sounds = new ArrayList<>();

  public Level(ResourceKey<Level> dimension, boolean clientSide) { this.dimension = dimension; f_46443_ = clientSide; }

  public boolean m_5776_() { return f_46443_; }
  public Block m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Block.AIR); }
  public ResourceKey<Level> m_46472_() { return dimension; }
  public boolean m_7967_(Entity entity) { return entities.add(entity); }
  /**
   * New Random each call; the game keeps one per level.
   */
  public Random m_213780_() { return new Random(); }
  /**
   * Only records it; the game plays it to players.
   */
  public void m_5594_(Player except, BlockPos pos, ResourceLocation sound, SoundSource source, float volume, float pitch) { sounds.add(sound + " at " + pos); }
}
