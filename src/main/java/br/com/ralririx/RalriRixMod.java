/*
 * Registers the repair manual items and their creative tab, and handles two server-side clicks.
 * Right-clicking a living entity with a manual hands the work to RepairManualItem.tryConvert.
 * Right-clicking the management_wanted arcade bottom block moves a player between the overworld
 * and the mangle_repair dimension. Before the trip out, the player's position and facing are
 * written to their persistent data, and the trip back reads them again. The structure template is
 * placed at a fixed origin in the target dimension on every entry.
 */
package br.com.ralririx;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(RalriRixMod.MODID)
public class RalriRixMod {
    /**
     * Also serves as the namespace for the dimension key and the structure template, and as the
     * prefix of the stored return keys, so renaming it hides return positions already saved on
     * players.
     */
    public static final String MODID = "salvage_and_repair";

    /**
     * Resolved through the block registry at click time rather than held as a Block, so nothing
     * from that namespace is needed while this class loads.
     */
    private static final ResourceLocation MANGLE_ARCADE_BOTTOM_ID = new ResourceLocation("management_wanted", "mangles_quest_arcade_bottom");
    public static final ResourceKey<Level> MANGLE_REPAIR_DIMENSION = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(MODID, "mangle_repair"));
    private static final BlockPos MANGLE_REPAIR_STRUCTURE_POS = new BlockPos(0, 64, 0);
    /**
     * Spawn sits 6, 3 and 6 blocks from the structure origin at 0, 64, 0.
     */
    private static final BlockPos MANGLE_REPAIR_SPAWN_POS = new BlockPos(6, 67, 6);
    /**
     * Keys live in the player's persistent tag, e.g. "salvage_and_repair.return_x".
     */
    private static final String RETURN_X_KEY = MODID + ".return_x";
    private static final String RETURN_Y_KEY = MODID + ".return_y";
    private static final String RETURN_Z_KEY = MODID + ".return_z";
    private static final String RETURN_YAW_KEY = MODID + ".return_yaw";
    private static final String RETURN_PITCH_KEY = MODID + ".return_pitch";
    /**
     * Written last by rememberReturnPosition and checked first by teleportBackToOverworld.
     */
    private static final String HAS_RETURN_KEY = MODID + ".has_return";

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);

    private static ResourceLocation entityId(String path) {
        return new ResourceLocation("management_wanted", path);
    }

    /**
     * Each manual is a separate item instance holding its own conversion table.
     */
    private static RegistryObject<Item> registerManual(String name, Map<ResourceLocation, ResourceLocation> repairMap) {
        return ITEMS.register(name, () -> new RepairManualItem(repairMap));
    }

    /**
     * Declared above REPAIR_MANUAL because static fields initialize top to bottom; placed below
     * it, null would reach the item supplier. Map.ofEntries throws on a duplicate key during class
     * initialization, so each source id may appear once.
     */
    private static final Map<ResourceLocation, ResourceLocation> DEFAULT_REPAIR_MAP = Map.ofEntries(
            Map.entry(entityId("withered_freddy"), entityId("unwithered_freddy")),
            Map.entry(entityId("withered_bonnie"), entityId("unwithered_bonnie")),
            Map.entry(entityId("withered_chica"), entityId("unwithered_chica")),
            Map.entry(entityId("withered_foxy"), entityId("unwithered_foxy")),
            Map.entry(entityId("withered_golden_freddy"), entityId("dxfnaf_2_fredbear")),
            Map.entry(entityId("withered_sparky"), entityId("sparky"))
    );

    public static final RegistryObject<Item> REPAIR_MANUAL = registerManual(
            "repair_manual",
            DEFAULT_REPAIR_MAP
    );

    public static final RegistryObject<Item> FREDDY_REPAIR_MANUAL = registerManual(
            "freddy_repair_manual",
            Map.of(entityId("withered_freddy"), entityId("unwithered_freddy"))
    );

    public static final RegistryObject<Item> BONNIE_REPAIR_MANUAL = registerManual(
            "bonnie_repair_manual",
            Map.of(entityId("withered_bonnie"), entityId("unwithered_bonnie"))
    );

    public static final RegistryObject<Item> CHICA_REPAIR_MANUAL = registerManual(
            "chica_repair_manual",
            Map.of(entityId("withered_chica"), entityId("unwithered_chica"))
    );

    public static final RegistryObject<Item> FOXY_REPAIR_MANUAL = registerManual(
            "foxy_repair_manual",
            Map.of(entityId("withered_foxy"), entityId("unwithered_foxy"))
    );

    public static final RegistryObject<Item> MANGLE_REPAIR_MANUAL = registerManual(
            "mangle_repair_manual",
            Map.of(entityId("mangle"), entityId("toy_foxy"))
    );

    public static final RegistryObject<Item> FREDBEAR_REPAIR_MANUAL = registerManual(
            "fredbear_repair_manual",
            Map.of(entityId("withered_golden_freddy"), entityId("stage_01_fredbear"))
    );

    public static final RegistryObject<Item> SPARKY_REPAIR_MANUAL = registerManual(
            "sparky_repair_manual",
            Map.of(entityId("withered_sparky"), entityId("sparky"))
    );

    /**
     * Icon and contents are given as suppliers because RegistryObject.get() only resolves after
     * registration has run; the tab is ordered after the spawn eggs tab.
     */
    public static final RegistryObject<CreativeModeTab> ADDON_TAB = CREATIVE_MODE_TABS.register("addon_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.salvage_and_repair.addon_tab"))
                    .withTabsAfter(CreativeModeTabs.f_256731_)
                    .m_257737_(() -> FREDDY_REPAIR_MANUAL.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // Entries appear in the tab in this order.
                        output.m_246326_(FREDDY_REPAIR_MANUAL.get());
                        output.m_246326_(BONNIE_REPAIR_MANUAL.get());
                        output.m_246326_(CHICA_REPAIR_MANUAL.get());
                        output.m_246326_(FOXY_REPAIR_MANUAL.get());
                        output.m_246326_(MANGLE_REPAIR_MANUAL.get());
                        output.m_246326_(FREDBEAR_REPAIR_MANUAL.get());
                        output.m_246326_(SPARKY_REPAIR_MANUAL.get());
                    })
                    .m_257652_());

    public RalriRixMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(this);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // On the client the event passes untouched; conversion only runs on the server.
        if (event.getLevel().m_5776_()) {
            return;
        }

        if (event.getItemStack().m_41619_()) {
            return;
        }

        if (!(event.getItemStack().m_41720_() instanceof RepairManualItem repairManualItem)) {
            return;
        }

        // Non-living targets such as item frames are ignored.
        if (!(event.getTarget() instanceof LivingEntity livingTarget)) {
            return;
        }

        // Cancels only when the conversion happened; otherwise the click carries on to normal
        // handling, including the item's own hook, which calls tryConvert with the same inputs.
        if (repairManualItem.tryConvert(event.getEntity(), livingTarget, event.getLevel())) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().m_5776_()) {
            return;
        }

        // Teleporting needs the server-side player type.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        Block block = ForgeRegistries.BLOCKS.getValue(MANGLE_ARCADE_BOTTOM_ID);
        if (block == null) {
            return;
        }

        // Any other block at the clicked position leaves the click alone.
        if (!event.getLevel().m_8055_(event.getPos()).m_60713_(block)) {
            return;
        }

        Level sourceLevel = event.getLevel();
        // Direction is chosen by the current dimension: from mangle_repair go back, from the
        // overworld go in, and from any other dimension return without cancelling.
        if (sourceLevel.m_46472_().equals(MANGLE_REPAIR_DIMENSION)) {
            teleportBackToOverworld(player);
        } else if (sourceLevel.m_46472_().equals(Level.f_46428_)) {
            teleportToMangleRepair(player);
        } else {
            return;
        }
        // Reached only after one of the two teleport branches ran.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    private static void teleportToMangleRepair(ServerPlayer player) {
        rememberReturnPosition(player);

        // Null when the server has no level under that key.
        ServerLevel targetLevel = player.m_20194_().m_129880_(MANGLE_REPAIR_DIMENSION);
        if (targetLevel == null) {
            return;
        }

        // Placed on every entry, overwriting blocks in the template's footprint.
        placeMangleRepairStructure(targetLevel);
        // Block coordinates are passed as-is, so the player lands at x=6.0, z=6.0 (the block
        // corner) with the facing they already had.
        player.m_8999_(
                targetLevel,
                MANGLE_REPAIR_SPAWN_POS.m_123341_(),
                MANGLE_REPAIR_SPAWN_POS.m_123342_(),
                MANGLE_REPAIR_SPAWN_POS.m_123343_(),
                player.m_146908_(),
                player.m_146909_()
        );
    }

    private static void teleportBackToOverworld(ServerPlayer player) {
        // Always returns to the overworld, the only dimension from which a position is stored.
        ServerLevel overworld = player.m_20194_().m_129783_();
        CompoundTag data = player.getPersistentData();

        // Without a stored return position, fall back to the overworld spawn point
        if (!data.m_128471_(HAS_RETURN_KEY)
                || !data.m_128441_(RETURN_X_KEY)
                || !data.m_128441_(RETURN_Y_KEY)
                || !data.m_128441_(RETURN_Z_KEY)) {
            // Centred on the spawn block: spawn (10, 70, -4) gives (10.5, 70, -3.5).
            BlockPos spawn = overworld.m_220360_();
            player.m_8999_(overworld, spawn.m_123341_() + 0.5D, spawn.m_123342_(), spawn.m_123343_() + 0.5D, player.m_146908_(), player.m_146909_());
            return;
        }

        double x = data.m_128459_(RETURN_X_KEY);
        double y = data.m_128459_(RETURN_Y_KEY);
        double z = data.m_128459_(RETURN_Z_KEY);
        // Yaw and pitch aren't checked above; if absent, CompoundTag reads them as 0.
        float yaw = data.m_128457_(RETURN_YAW_KEY);
        float pitch = data.m_128457_(RETURN_PITCH_KEY);
        // Stored data is not cleared, so later returns reuse it until the next entry overwrites
        // it.
        player.m_8999_(overworld, x, y, z, yaw, pitch);
    }

    private static void rememberReturnPosition(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        data.m_128347_(RETURN_X_KEY, player.m_20185_());
        data.m_128347_(RETURN_Y_KEY, player.m_20186_());
        data.m_128347_(RETURN_Z_KEY, player.m_20189_());
        data.m_128350_(RETURN_YAW_KEY, player.m_146908_());
        data.m_128350_(RETURN_PITCH_KEY, player.m_146909_());
        data.m_128379_(HAS_RETURN_KEY, true);
    }

    private static void placeMangleRepairStructure(ServerLevel level) {
        try {
            // Template id is salvage_and_repair:mangle_repair, the same path as the dimension. Any
            // exception while loading or placing is swallowed, so the teleport still goes ahead.
            StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation(MODID, "mangle_repair"));
            // Block update flag 2: send changes to clients
            template.m_230328_(level, MANGLE_REPAIR_STRUCTURE_POS, MANGLE_REPAIR_STRUCTURE_POS, new StructurePlaceSettings(), level.m_213780_(), 2);
        } catch (Exception ignored) {
        }
    }
}
