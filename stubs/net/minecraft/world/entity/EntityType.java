// Stand-in for the game.
package net.minecraft.world.entity;
import net.minecraft.resources.ResourceLocation;
public record EntityType(ResourceLocation id) {
    public static final EntityType ZOMBIE = new EntityType(ResourceLocation.parse("zombie")), WITHER = new EntityType(ResourceLocation.parse("wither")),
            PLAYER = new EntityType(ResourceLocation.parse("player"));
}
