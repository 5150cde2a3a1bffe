// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
public abstract class PlayerInteractEvent extends Event {
    /**
     * Carries only player, position and hand, with no face, hit result or use-item and use-block
     * settings, which NeoForge's event has.
     */
    public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        private final Player player;
        private final BlockPos pos;
        private final InteractionHand hand;
        private InteractionResult result = InteractionResult.PASS;
        public RightClickBlock(Player player, BlockPos pos, InteractionHand hand) { this.player = player; this.pos = pos; this.hand = hand; }
        public Player getEntity() { return player; }
        public Level getLevel() { return player.level(); }
        public InteractionHand getHand() { return hand; }
        public BlockPos getPos() { return pos; }
        public InteractionResult getCancellationResult() { return result; }
        public void setCancellationResult(InteractionResult result) { this.result = result; }
    }
}
