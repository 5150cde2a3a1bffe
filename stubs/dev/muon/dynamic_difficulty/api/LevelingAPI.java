// Stand-in for the Dynamic Difficulty mod; the host gives levels with addLevels.
package dev.muon.dynamic_difficulty.api;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
public final class LevelingAPI {
    private static final Map<LivingEntity, Integer> LEVELS = new WeakHashMap<>();
    public static boolean canHaveLevel(LivingEntity living) { return !(living instanceof Player); }
    public static boolean hasLevel(LivingEntity living) { return LEVELS.containsKey(living); }
    public static void addLevels(LivingEntity living, int amount) { LEVELS.merge(living, amount, Integer::sum); }
    public static int getLevel(LivingEntity living) { return LEVELS.getOrDefault(living, 0); }
}
