// Stand-in for the game.
package net.minecraft.world.level.levelgen.structure.pools;
public enum EmptyPoolElement implements StructurePoolElement { INSTANCE }
