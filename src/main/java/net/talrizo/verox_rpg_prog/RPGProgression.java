/*
 * Names the mod; id prefixes its namespace, so id("x_health") gives verox_rpg_prog:x_health, the
 * form that modifier ids take.
 */
package net.talrizo.verox_rpg_prog;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.common.Mod;

/** The mod's start; the game registers each {@code @EventBusSubscriber} class itself. */
@Mod(RPGProgression.MOD_ID)
public final class RPGProgression {
    public static final String MOD_ID = "verox_rpg_prog";

    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
