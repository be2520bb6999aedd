// Stand-in for Forge's class.
package net.minecraftforge.eventbus.api;

public class Event {
  public boolean canceled;

  public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
