// Stand-in for the game (one block, no halves).
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
/**
 * The stub's setOpen ignores the entity, always writes the state and plays no sound or game event,
 * unlike the game, which skips doors already in that state.
 */
public class DoorBlock extends Block {
    public static final String OPEN = "open";
    public DoorBlock(String id) { super(id, OPEN); }
    public void setOpen(Object entity, Level level, BlockState state, BlockPos pos, boolean open) { level.setBlock(pos, state.setValue(OPEN, open), 10); }
}
