// Stand-in for the game: one start per structure, put there by the host.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.*;
/**
 * Holds one start per structure key in a map that the host fills, unlike the game, which reads
 * starts from the level's chunks.
 */
public class StructureManager extends java.util.HashMap<ResourceKey<?>, StructureStart> {
    public StructureStart getStructureWithPieceAt(BlockPos pos, ResourceKey<?> structure) {
        StructureStart start = getOrDefault(structure, StructureStart.INVALID_START);
        return start.getPieces().stream().anyMatch(piece -> piece.getBoundingBox().isInside(pos)) ? start : StructureStart.INVALID_START;
    }
}
