// Stand-in for the game.
package net.minecraft.tags;
import net.minecraft.resources.ResourceLocation;
public record TagKey<T>(ResourceLocation location) {
    /**
     * Drops the registry, unlike the game's tag keys.
     */
    public static <T> TagKey<T> create(String registry, ResourceLocation location) { return new TagKey<>(location); }
}
