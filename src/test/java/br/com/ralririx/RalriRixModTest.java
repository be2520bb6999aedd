/*
 * Loads the mod once into the shared static registries, then posts Forge interaction events on the
 * game bus and checks each event's cancel flag, its result and the world afterwards. Each test
 * gets a fresh server and overworld player, but registry entries persist between tests.
 */
package br.com.ralririx;

import static br.com.ralririx.RalriRixMod.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class RalriRixModTest {
    private final MinecraftServer server = new MinecraftServer();
    private final ServerPlayer player = new ServerPlayer(server.m_129783_());

    /**
     * Constructs the mod and posts its registration event once, before any test.
     */
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        Console.load(RalriRixMod.class.getName());
    }

    private static ResourceLocation wanted(String path) {
        return new ResourceLocation("management_wanted", path);
    }

    // Registers the types as mobs, right-clicks one of the first alone by the player, and tells what stands there then.
    private String use(RegistryObject<Item> manual, String... types) {
        for (String type : types) {
            // putIfAbsent keeps earlier entries, such as the plain Entity type given to
            // unwithered_foxy.
            ENTITY_TYPES.putIfAbsent(wanted(type), new EntityType<>(Mob::new));
        }
        Mob target = (Mob) ENTITY_TYPES.get(wanted(types[0])).m_20615_(player.level);
        target.m_7678_(1.5, 64, -2.5, 90, 10);
        target.name = new Component("Fred");
        // The target is left alone, so get(0) below reads it or its replacement.
        player.level.entities.clear();
        player.level.m_7967_(target);
        player.mainHand = manual.get().m_7968_();
        EntityInteract event = new EntityInteract(player, target);
        // A repair reads true SUCCESS unwithered_freddy: the cancel flag, the result, then the
        // path of the type standing there.
        return EVENT_BUS.post(event) + " " + event.result + " " + ENTITY_TYPES.getKey(player.level.entities.get(0).type).path();
    }

    /**
     * Places the block in the player's current level and reports the cancel flag, the result and
     * where the player now stands.
     */
    private String click(Block block) {
        player.level.blocks.put(new BlockPos(3, 66, 3), block);
        RightClickBlock event = new RightClickBlock(player, new BlockPos(3, 66, 3));
        return EVENT_BUS.post(event) + " " + event.result + " " + player;
    }

    @Test
    void loadingRegistersTheManualsTheTabAndTheConfig() {
        // Eight items are registered, but the tab lists only these seven, in this order.
        assertEquals(8, ForgeRegistries.ITEMS.size());
        assertEquals(List.of(FREDDY_REPAIR_MANUAL.get(), BONNIE_REPAIR_MANUAL.get(), CHICA_REPAIR_MANUAL.get(), FOXY_REPAIR_MANUAL.get(),
                MANGLE_REPAIR_MANUAL.get(), FREDBEAR_REPAIR_MANUAL.get(), SPARKY_REPAIR_MANUAL.get()), ADDON_TAB.get().displayItems());
        assertEquals("COMMON", "" + ModLoadingContext.get().configs.get(0).type());
    }

    @Test
    void aManualRepairsItsTargetInPlace() {
        assertEquals("true SUCCESS unwithered_freddy", use(REPAIR_MANUAL, "withered_freddy", "unwithered_freddy"));
        Mob mob = (Mob) player.level.entities.get(0);
        // The replacement keeps the target's position, facing and name, turns persistent, and one
        // sound plays.
        assertEquals("minecraft:overworld 1.5 64.0 -2.5 facing 90.0/10.0 Fred true 1", mob + " " + mob.name.text() + " " + mob.persistenceRequired + " " + player.level.sounds.size());
        // The item's own interaction passes, so the repair must come from the event.
        assertEquals("PASS", "" + REPAIR_MANUAL.get().m_6880_(null, player, mob, null));
    }

    @Test
    void eachManualRepairsOnlyWhatItsMapNames() {
        ENTITY_TYPES.put(wanted("unwithered_foxy"), new EntityType<>(Entity::new));
        // withered_golden_freddy turns into a different type under each manual; with
        // unwithered_chica unregistered and unwithered_foxy a plain Entity, those two and mangle
        // stay.
        assertEquals(List.of("true SUCCESS dxfnaf_2_fredbear", "true SUCCESS stage_01_fredbear", "false PASS mangle", "false PASS withered_chica", "false PASS withered_foxy"),
                List.of(use(REPAIR_MANUAL, "withered_golden_freddy", "dxfnaf_2_fredbear"), use(FREDBEAR_REPAIR_MANUAL, "withered_golden_freddy", "stage_01_fredbear"),
                        use(REPAIR_MANUAL, "mangle"), use(REPAIR_MANUAL, "withered_chica"), use(REPAIR_MANUAL, "withered_foxy")));
    }

    @Test
    void theArcadeTakesThePlayerIntoTheRepairDimensionAndBack() {
        Block arcade = new Block();
        BLOCKS.put(wanted("mangles_quest_arcade_bottom"), arcade);
        player.m_7678_(12.5, 70, -3.5, 90, 10);
        assertEquals("false PASS minecraft:overworld 12.5 70.0 -3.5 facing 90.0/10.0", click(new Block()));
        // Needs the repair dimension's JSON on the test classpath to resolve; facing is kept.
        assertEquals("true SUCCESS salvage_and_repair:mangle_repair 6.0 67.0 6.0 facing 90.0/10.0", click(arcade));
        player.yRot = 0;
        // Despite yRot being zeroed, the first spot and facing come back.
        assertEquals("true SUCCESS minecraft:overworld 12.5 70.0 -3.5 facing 90.0/10.0", click(arcade));
        player.m_8999_(server.m_129880_(MANGLE_REPAIR_DIMENSION), 6, 67, 6, 45, 5);
        // Without stored data the return lands at the spawn block's center, keeping the current
        // facing.
        player.getPersistentData().clear();
        assertEquals("true SUCCESS minecraft:overworld 0.5 64.0 0.5 facing 45.0/5.0", click(arcade));
        player.level = new ServerLevel(server, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "the_nether")));
        // In the nether the arcade does nothing.
        assertEquals("false PASS minecraft:the_nether 0.5 64.0 0.5 facing 45.0/5.0", click(arcade));
    }
}
