// Stand-in for the game.
package net.minecraft.world.level.block;
public final class Blocks {
    public static final Block AIR = new Block("air"), STONE = new Block("stone"), STRUCTURE_VOID = new Block("structure_void");
    public static final DoorBlock IRON_DOOR = new DoorBlock("iron_door");
    public static final TrapDoorBlock IRON_TRAPDOOR = new TrapDoorBlock("iron_trapdoor");
}
