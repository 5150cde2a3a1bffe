// Stand-in for the game.
package net.minecraft.world.level.levelgen.structure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
public record PoolElementStructurePiece(StructurePoolElement getElement, BlockPos getPosition, Rotation getRotation, BoundingBox getBoundingBox) implements StructurePiece {}
