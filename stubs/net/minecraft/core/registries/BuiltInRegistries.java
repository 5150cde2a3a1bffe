// Stand-in for the game.
package net.minecraft.core.registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
public final class BuiltInRegistries {
    public interface Registry<T> { ResourceLocation getKey(T value); }
    public static final Registry<EntityType> ENTITY_TYPE = EntityType::id;
}
