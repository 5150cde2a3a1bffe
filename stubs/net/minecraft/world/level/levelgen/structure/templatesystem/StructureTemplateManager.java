// Stand-in for the game.
package net.minecraft.world.level.levelgen.structure.templatesystem;
import net.minecraft.resources.ResourceLocation;
/**
 * getOrCreate never loads from resources: an unknown id gets a new empty template, where the game
 * first tries to load it.
 */
public class StructureTemplateManager extends java.util.HashMap<ResourceLocation, StructureTemplate> {
    public StructureTemplate getOrCreate(ResourceLocation id) { return computeIfAbsent(id, k -> new StructureTemplate()); }
}
