// Stand-in for the game.
package net.minecraft.world.level.levelgen.structure;
import java.util.List;
public record StructureStart(List<StructurePiece> getPieces) {
    public static final StructureStart INVALID_START = new StructureStart(List.of());
    public boolean isValid() { return !getPieces.isEmpty(); }
}
