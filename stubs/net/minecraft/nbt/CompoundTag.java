// Stand-in for the game's class.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
  public void m_128347_(String key, double value) { put(key, value); }
  public void m_128350_(String key, float value) { put(key, value); }
  public void m_128379_(String key, boolean value) { put(key, value); }
  public double m_128459_(String key) { return get(key) instanceof Number n ? n.doubleValue() : 0; }
  public float m_128457_(String key) { return get(key) instanceof Number n ? n.floatValue() : 0; }
  /**
   * Only a stored Boolean reads true; the game accepts nonzero numbers.
   */
  public boolean m_128471_(String key) { return get(key) instanceof Boolean b && b; }
  public boolean m_128441_(String key) { return containsKey(key); }
}
