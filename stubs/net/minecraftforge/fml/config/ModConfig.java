// Stand-in for Forge's class.
package net.minecraftforge.fml.config;

public record ModConfig(Type type, String fileName) {
  public enum Type { COMMON }
}
