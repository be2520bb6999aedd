// Stand-in for the game's class.
package net.minecraft.world.item;

public record ItemStack(Item item) {
  public static final ItemStack EMPTY = new ItemStack(null);

  public boolean m_41619_() { return item == null; }
  public Item m_41720_() { return item; }
}
