/*
 * Lets other code read a template piece's template, placement settings and origin, which together
 * turn template-relative block positions into world positions.
 */
package net.talrizo.verox_rpg_prog.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the template fields of TemplateStructurePiece. */
@Mixin(value = TemplateStructurePiece.class, remap = false)
public interface TemplateStructurePieceAccessor {
    /**
     * Can be null; the block index then treats the piece as having no template.
     */
    @Accessor("template")
    StructureTemplate verox$getTemplate();

    @Accessor("placeSettings")
    StructurePlaceSettings verox$getPlaceSettings();

    /**
     * World offset added after the placement settings transform each template block position.
     */
    @Accessor("templatePosition")
    BlockPos verox$getTemplatePosition();
}
