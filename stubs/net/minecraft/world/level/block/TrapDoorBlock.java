// Stand-in for the game.
package net.minecraft.world.level.block;
public class TrapDoorBlock extends Block {
    public static final String OPEN = "open", WATERLOGGED = "waterlogged";
    /**
     * Omits facing, half, powered.
     */
    public TrapDoorBlock(String id) { super(id, OPEN, WATERLOGGED); }
}
