/*
 * Reads a StructureTemplate's palettes field through a Mixin accessor; the example adds its
 * four-block tower palette to the list this returns.
 */
package net.talrizo.verox_rpg_prog.mixin;

import java.util.List;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes StructureTemplate.palettes. */
@Mixin(value = StructureTemplate.class, remap = false)
public interface StructureTemplateAccessor {
    @Accessor("palettes")
    List<StructureTemplate.Palette> verox$getPalettes();
}
