// Stand-in for the game's class, and its own builder.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
  public Component title;
  public ResourceKey<CreativeModeTab> after;
  public Supplier<ItemStack> icon;
  private BiConsumer<Object, Output> display;

  public static CreativeModeTab builder() { return new CreativeModeTab(); }
  public CreativeModeTab m_257941_(Component title) { this.title = title; return this; }
  public CreativeModeTab withTabsAfter(ResourceKey<CreativeModeTab> after) { this.after = after; return this; }
  public CreativeModeTab m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
  public CreativeModeTab m_257501_(BiConsumer<Object, Output> display) { this.display = display; return this; }
  public CreativeModeTab m_257652_() { return this; }

  /**
   * Reruns the generator with null parameters each call; the game returns stacks cached at build
   * time.
   */
  public List<ItemLike> displayItems() {
    List<ItemLike> items = new ArrayList<>();
    display.accept(null, items::add);
    return items;
  }

  public interface Output {
    void m_246326_(ItemLike item);
  }
}
