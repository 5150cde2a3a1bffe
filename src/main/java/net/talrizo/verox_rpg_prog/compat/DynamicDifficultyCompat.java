package net.talrizo.verox_rpg_prog.compat;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Compatibility with the Dynamic Difficulty mod.
 *
 * Levels are queued and granted on a later server tick, once the entity has
 * received its own Dynamic Difficulty level. Everything here is guarded by
 * {@link #isLoaded()}, so nothing happens when the mod is absent.
 */
@EventBusSubscriber(modid = "verox_rpg_prog")
public final class DynamicDifficultyCompat {
    public static final String MOD_ID = "dynamic_difficulty";

    /** Drop a request once the entity is older than this many ticks and still has no level. */
    private static final int MAX_WAIT_TICKS = 40;

    /**
     * Weak keys let an entity that is referenced nowhere else drop out of the queue without a
     * tick.
     */
    private static final Map<LivingEntity, Integer> PENDING = new WeakHashMap<>();
    /**
     * Null means not checked yet. The result is cached after the first call.
     */
    private static Boolean loaded;

    private DynamicDifficultyCompat() {
    }

    public static boolean isLoaded() {
        if (loaded == null) {
            loaded = ModList.get().isLoaded(MOD_ID);
        }
        return loaded;
    }

    /** True if this entity can receive Dynamic Difficulty levels. */
    public static boolean canReceiveLevels(LivingEntity living) {
        return isLoaded() && DynamicDifficultyBridge.canHaveLevel(living);
    }

    /** Queue DD levels to be granted on a later tick, once the level is available. */
    public static void queueLevels(LivingEntity living, int levels) {
        // Zero or negative amounts, an absent mod and client-side entities are never queued.
        if (levels <= 0 || !isLoaded() || living.level().isClientSide()) {
            return;
        }
        // Repeated requests for one entity add up, for example 2 and then 3 queue 5.
        PENDING.merge(living, levels, Integer::sum);
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // Most ticks have nothing queued and return here.
        if (PENDING.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<LivingEntity, Integer>> iterator = PENDING.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<LivingEntity, Integer> entry = iterator.next();
            LivingEntity living = entry.getKey();
            // Removed entities and those that can never hold a level are dropped for good.
            if (living.isRemoved() || !DynamicDifficultyBridge.canHaveLevel(living)) {
                iterator.remove();
                continue;
            }
            if (!DynamicDifficultyBridge.hasLevel(living)) {
                // No level yet. Retry later, but do not wait forever.
                if (living.tickCount > MAX_WAIT_TICKS) {
                    iterator.remove();
                }
                continue;
            }
            // Granted only after the entity has its own level, then removed, so each queued amount
            // is applied once.
            DynamicDifficultyBridge.addLevels(living, entry.getValue());
            // Top the mob up to its new maximum health.
            living.setHealth(living.getMaxHealth());
            iterator.remove();
        }
    }
}
