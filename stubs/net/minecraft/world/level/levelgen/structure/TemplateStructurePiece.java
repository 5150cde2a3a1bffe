// Stand-in for the game; implements the mod's accessor as its mixin would.
package net.minecraft.world.level.levelgen.structure;
import net.talrizo.verox_rpg_prog.mixin.TemplateStructurePieceAccessor;
public interface TemplateStructurePiece extends StructurePiece, TemplateStructurePieceAccessor {}
