// Stand-in for the game; sounds, game events and ticks are no-ops.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
public abstract class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public boolean isClientSide() { return false; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
    /**
     * Makes a new Random per call; the game keeps one per level.
     */
    public Random getRandom() { return new Random(); }
    public void playSound(Object... sound) {}
    public void gameEvent(Object... event) {}
    public void scheduleTick(Object... tick) {}
}
