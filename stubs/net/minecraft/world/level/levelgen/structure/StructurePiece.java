// Stand-in for the game.
package net.minecraft.world.level.levelgen.structure;
public interface StructurePiece {
    BoundingBox getBoundingBox();
}
