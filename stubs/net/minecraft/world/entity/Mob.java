// Stand-in for the game's class.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
  public boolean persistenceRequired, leftHanded;

  public Mob(EntityType<?> type, Level level) { super(type, level); }

  public void m_21530_() { persistenceRequired = true; }
  public boolean m_21526_() { return leftHanded; }
  public void m_21559_(boolean leftHanded) { this.leftHanded = leftHanded; }
}
