// Stand-in for the game's class; motion is a double[3].
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class Entity {
  public final EntityType<?> type;
  public Level level;
  public double x, y, z;
  public float yRot, xRot;
  public double[] motion = new double[3];
  public Component name;
  public boolean nameVisible;
  private final CompoundTag data = new CompoundTag();

  public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

  /**
   * Casts to ServerLevel, so a client level throws; the game returns null there.
   */
  public MinecraftServer m_20194_() { return ((ServerLevel) level).server; }
  public Level m_9236_() { return level; }
  public double m_20185_() { return x; }
  public double m_20186_() { return y; }
  public double m_20189_() { return z; }
  public float m_146908_() { return yRot; }
  public float m_146909_() { return xRot; }
  public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
  public double[] m_20184_() { return motion; }
  public void m_20256_(double[] motion) { this.motion = motion; }
  public boolean m_8077_() { return name != null; }
  public Component m_7770_() { return name; }
  public void m_6593_(Component name) { this.name = name; }
  public boolean m_20151_() { return nameVisible; }
  public void m_20340_(boolean visible) { nameVisible = visible; }
  public EntityType<?> m_6095_() { return type; }
  /**
   * Only drops it from the level's list; the game also marks it removed.
   */
  public void m_142687_(RemovalReason reason) { level.entities.remove(this); }
  public CompoundTag getPersistentData() { return data; }

  public void m_7678_(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot; }

  @Override
  public String toString() { return level.m_46472_().location() + " " + x + " " + y + " " + z + " facing " + yRot + "/" + xRot; }

  public enum RemovalReason { KILLED }
}
