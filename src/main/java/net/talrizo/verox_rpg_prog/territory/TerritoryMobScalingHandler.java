package net.talrizo.verox_rpg_prog.territory;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.talrizo.verox_rpg_prog.RPGProgression;
import net.talrizo.verox_rpg_prog.stage.StageDefinition;
import net.talrizo.verox_rpg_prog.stage.StageManager;
import net.talrizo.verox_rpg_prog.util.MobScalingApplier;
import net.talrizo.verox_rpg_prog.util.PlayerCountScaling;

/**
 * Scales hostile mobs and registered bosses which join the world inside a
 * registered territory.
 *
 * Scaling is applied once per mob: the first matching territory with mob
 * scaling provides the attribute scaling, and the first matching territory with
 * player scaling provides a bonus based on the nearby player count.
 */
@EventBusSubscriber(modid = "verox_rpg_prog")
public final class TerritoryMobScalingHandler {
    private static final ResourceLocation PLAYER_HEALTH_MODIFIER_ID = RPGProgression.id("territory_player_scaling_health");
    private static final ResourceLocation PLAYER_DAMAGE_MODIFIER_ID = RPGProgression.id("territory_player_scaling_damage");
    private static final ResourceLocation PLAYER_KNOCKBACK_RESISTANCE_MODIFIER_ID = RPGProgression.id("territory_player_scaling_knockback_resistance");
    private static final ResourceLocation PLAYER_ARMOR_MODIFIER_ID = RPGProgression.id("territory_player_scaling_armor");

    /**
     * Kept in persistent data, so it survives saving and a reloaded mob is not scaled twice.
     */
    private static final String SCALED_TAG = "verox_rpg_prog_territory_scaled";

    private TerritoryMobScalingHandler() {
    }

    /**
     * LOW priority lets listeners at higher priority run before this one.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }
        if (!(event.getEntity() instanceof LivingEntity living)) {
            return;
        }
        boolean isHostileMob = living instanceof Monster;
        // Bosses are recognised by entity type id in the stage boss info.
        boolean isRegisteredBoss = StageManager.getBossInfo(BuiltInRegistries.ENTITY_TYPE.getKey(living.getType())).isPresent();
        if (!isHostileMob && !isRegisteredBoss) {
            return;
        }
        CompoundTag data = living.getPersistentData();
        if (data.getBoolean(SCALED_TAG)) {
            return;
        }
        StageDefinition.MobAttributeScaling scaling = null;
        StageDefinition.PlayerScaling playerScaling = null;
        boolean inTerritory = false;
        // For each kind the first match with a non-no-op setting wins, so the two settings may
        // come from different territories.
        for (TerritoryMatcher.Match match : TerritoryMatcher.matchesAt(level, living.blockPosition())) {
            inTerritory = true;
            if (scaling == null && !match.territory().mobScaling().isNoOp()) {
                scaling = match.territory().mobScaling();
            }
            // Registered bosses get no territory player scaling.
            if (playerScaling == null && !isRegisteredBoss && !match.territory().playerScaling().isNoOp()) {
                playerScaling = match.territory().playerScaling();
            }
        }
        // Mobs outside every territory stay unmarked and are checked again when they next join a
        // level.
        if (!inTerritory) {
            return;
        }
        // Mark the mob even if no factor is set, so the zone check runs only once per mob.
        data.putBoolean(SCALED_TAG, true);

        if (scaling != null) {
            // Both kinds of scaling are applied before health is reset at the end.
            MobScalingApplier.apply(living, scaling, "territory_scaling");
        }
        if (playerScaling != null) {
            // Players are counted once, at join time, and the count is not updated later.
            int players = PlayerCountScaling.countNearbyPlayers(level, living, playerScaling.radius());
            PlayerCountScaling.apply(living, playerScaling, players,
                    PLAYER_HEALTH_MODIFIER_ID,
                    PLAYER_DAMAGE_MODIFIER_ID,
                    PLAYER_KNOCKBACK_RESISTANCE_MODIFIER_ID,
                    PLAYER_ARMOR_MODIFIER_ID,
                    true);
        }

        // Start the mob at its possibly raised maximum health.
        living.setHealth(living.getMaxHealth());
    }
}
