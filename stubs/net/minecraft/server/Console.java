// Stand-in for the game's server console: loads a mod, then turns typed commands into the game's calls.
package net.minecraft.server;

import static java.util.stream.Collectors.joining;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.registries.ForgeRegistries.*;

import java.util.*;
import management_wanted.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;

public class Console {
  private static final MinecraftServer SERVER = new MinecraftServer();
  private static final ServerPlayer PLAYER = new ServerPlayer(SERVER.m_129783_());

  public static void load(String modClass) throws ReflectiveOperationException {
    Class<?> mod = Class.forName(modClass);
    ModLoadingContext.get().modId = mod.getAnnotation(Mod.class).value();
    FMLJavaModLoadingContext.modEventBus = new IEventBus();
    mod.getConstructor().newInstance();
    FMLJavaModLoadingContext.modEventBus.post(new Event());
  }

  public static void main(String[] args) throws Exception {
    ManagementWanted.register();
    load(args[0]);
    System.out.println("loaded " + ModLoadingContext.get().modId + ", items " + ITEMS.keySet() + ", configs " + ModLoadingContext.get().configs);
    for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
      try {
        System.out.println(run(in.nextLine().trim().split("\\s+")));
      } catch (RuntimeException e) {
        System.out.println("error: " + e.getMessage());
      }
    }
  }

  private static String run(String[] a) {
    var level = PLAYER.level;
    var held = PLAYER.mainHand;
    return switch (a[0]) {
      case "tab" -> BY_KEY.get(Registries.f_279569_).entrySet().stream().map(entry -> {
        var tab = (CreativeModeTab) entry.getValue();
        return entry.getKey() + " title " + tab.title.text() + " icon " + ITEMS.getKey(tab.icon.get().m_41720_()) + " after " + tab.after.location()
            + " items " + tab.displayItems().stream().map(ITEMS::getKey).toList();
      }).collect(joining("\n"));
      // Unlike the game's give command, which adds the item to a target's inventory, this replaces
      // the player's main-hand stack, and with no id empties it.
      case "give" -> {
        PLAYER.mainHand = a.length > 1 ? known(ITEMS.getValue(id(a[1])), a[1]).m_7968_() : ItemStack.EMPTY;
        yield "main hand " + ITEMS.getKey(PLAYER.mainHand.m_41720_());
      }
      case "summon" -> {
        Entity entity = known(ENTITY_TYPES.getValue(id(a[1])), a[1]).m_20615_(level);
        entity.m_7678_(PLAYER.x, PLAYER.y, PLAYER.z, 0, 0);
        entity.name = a.length > 2 ? new Component(a[2]) : null;
        level.m_7967_(entity);
        yield "summoned " + level.entities.size();
      }
      case "use" -> {
        Entity target = level.entities.get(Integer.parseInt(a[1]) - 1);
        var event = new EntityInteract(PLAYER, target);
        var result = EVENT_BUS.post(event) ? "cancelled, " + event.result : target instanceof LivingEntity living && !held.m_41619_()
            ? held.m_41720_().m_6880_(held, PLAYER, living, InteractionHand.MAIN_HAND) : InteractionResult.PASS;
        String sounds = result + ", sounds " + level.sounds;
        level.sounds.clear();
        yield sounds;
      }
      // Unlike the game's list command, which names online players, this numbers the player's
      // level entities from 1, the indexes that use takes.
      case "list" -> level.entities.stream().map(e -> level.entities.indexOf(e) + 1 + " " + ENTITY_TYPES.getKey(e.type) + " " + e.name + " at " + e
          + ", persistent " + (e instanceof Mob mob && mob.persistenceRequired)).collect(joining("\n"));
      case "setblock" -> {
        level.blocks.put(pos(a), known(BLOCKS.getValue(id(a[4])), a[4]));
        yield "block set";
      }
      case "click" -> {
        var event = new RightClickBlock(PLAYER, pos(a));
        yield "cancelled " + EVENT_BUS.post(event) + ", result " + event.result + "\n" + PLAYER;
      }
      // Unlike the game's tp command, this takes a dimension id first, and keeps the current
      // facing when yaw and pitch are not both given.
      case "tp" -> {
        boolean facing = a.length > 6;
        PLAYER.m_8999_(known(SERVER.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, id(a[1]))), a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]),
            Double.parseDouble(a[4]), facing ? Float.parseFloat(a[5]) : PLAYER.yRot, facing ? Float.parseFloat(a[6]) : PLAYER.xRot);
        yield "" + PLAYER;
      }
      default -> throw new IllegalArgumentException("unknown command " + a[0]);
    };
  }

  private static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

  private static ResourceLocation id(String id) { return new ResourceLocation(id.split(":")[0], id.split(":")[1]); }

  private static <T> T known(T value, String id) { return Optional.ofNullable(value).orElseThrow(() -> new IllegalArgumentException("unknown " + id)); }
}
