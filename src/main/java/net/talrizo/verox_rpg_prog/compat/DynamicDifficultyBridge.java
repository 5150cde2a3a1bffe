package net.talrizo.verox_rpg_prog.compat;

import dev.muon.dynamic_difficulty.api.LevelingAPI;

import net.minecraft.world.entity.LivingEntity;

/** API calls in plain methods so they are only loaded when the mod is present. */
final class DynamicDifficultyBridge {
    private DynamicDifficultyBridge() {
    }

    /**
     * Call only after DynamicDifficultyCompat.isLoaded() is true, because this class refers to the
     * mod's API directly.
     */
    static boolean canHaveLevel(LivingEntity living) {
        return LevelingAPI.canHaveLevel(living);
    }

    static boolean hasLevel(LivingEntity living) {
        return LevelingAPI.hasLevel(living);
    }

    static void addLevels(LivingEntity living, int amount) {
        LevelingAPI.addLevels(living, amount);
    }
}
