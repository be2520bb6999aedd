/*
 * An item that replaces a living entity with another entity type, chosen by looking up the
 * target's registry id in its own table. The replacement is spawned at the target's position and
 * facing with its motion, custom name and, for mobs, handedness, and only then is the target
 * removed. tryConvert is called both by the entity-interaction handler in RalriRixMod and by this
 * item's own interaction hook.
 */
package br.com.ralririx;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RepairManualItem extends Item {
    private final Map<ResourceLocation, ResourceLocation> repairMap;

    public RepairManualItem(Map<ResourceLocation, ResourceLocation> repairMap) {
        // Manuals don't stack.
        super(new Item.Properties().m_41487_(1));
        // Copied so later changes to the caller's map have no effect; Map.copyOf throws on null
        // keys or values.
        this.repairMap = Map.copyOf(repairMap);
    }

    /**
     * Returns true only after the replacement is added and the target removed; every earlier exit
     * returns false with the world untouched.
     */
    boolean tryConvert(Player player, LivingEntity target, Level level) {
        if (level.f_46443_) {
            return false;
        }

        ResourceLocation targetId = ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
        if (targetId == null) {
            return false;
        }

        ResourceLocation repairedId = repairMap.get(targetId);
        if (repairedId == null) {
            return false;
        }

        EntityType<?> repairedType = ForgeRegistries.ENTITY_TYPES.getValue(repairedId);
        if (repairedType == null) {
            return false;
        }

        // create may return null, which the instanceof check also rejects.
        Entity repairedEntity = repairedType.m_20615_(level);
        if (!(repairedEntity instanceof LivingEntity)) {
            return false;
        }

        repairedEntity.m_7678_(target.m_20185_(), target.m_20186_(), target.m_20189_(), target.m_146908_(), target.m_146909_());
        repairedEntity.m_20256_(target.m_20184_());
        if (target.m_8077_()) {
            repairedEntity.m_6593_(target.m_7770_());
            repairedEntity.m_20340_(target.m_20151_());
        }

        if (target instanceof Mob targetMob && repairedEntity instanceof Mob repairedMob) {
            // Marks the repaired mob as persistent so it isn't despawned.
            repairedMob.m_21530_();
            repairedMob.m_21559_(targetMob.m_21526_());
        }

        level.m_7967_(repairedEntity);
        level.m_5594_(null, target.m_20183_(), SoundEvents.f_11671_, SoundSource.PLAYERS, 1.0F, 1.0F);
        // Removed after the replacement is added, so the two briefly coexist at the same spot.
        target.m_142687_(Entity.RemovalReason.KILLED);
        return true;
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // PASS lets other handling of the click continue when no conversion applies.
        return tryConvert(player, target, player.m_9236_()) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }
}
