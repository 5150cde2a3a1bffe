// Stand-in for the game.
package net.minecraft.world.level.levelgen.structure.pools;
public interface StructurePoolElement {}
