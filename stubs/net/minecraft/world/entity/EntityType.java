// Stand-in for the game's class.
package net.minecraft.world.entity;

import java.util.function.*;
import net.minecraft.world.level.*;

public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory) {
  public T m_20615_(Level level) { return factory.apply(this, level); }
}
