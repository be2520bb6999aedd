// Stand-in for the management_wanted mod: the entity types and block that RalriRixMod names.
package management_wanted;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class ManagementWanted {
  public static void register() {
    for (String id : ("withered_freddy unwithered_freddy withered_bonnie unwithered_bonnie withered_chica unwithered_chica withered_foxy"
        + " unwithered_foxy withered_golden_freddy dxfnaf_2_fredbear stage_01_fredbear withered_sparky sparky mangle toy_foxy").split(" ")) {
      ForgeRegistries.ENTITY_TYPES.put(new ResourceLocation("management_wanted", id), new EntityType<>(Mob::new));
    }
    ForgeRegistries.BLOCKS.put(new ResourceLocation("management_wanted", "mangles_quest_arcade_bottom"), new Block());
  }
}
