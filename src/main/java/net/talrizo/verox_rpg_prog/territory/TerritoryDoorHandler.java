package net.talrizo.verox_rpg_prog.territory;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Opens and closes doors and trapdoors with the hand inside territory structures.
 *
 * Whether a position lies in a territory structure is decided by {@link TerritoryMatcher}.
 * Which blocks are hand openable is decided by the block tag
 * {@link TerritoryExemptions#HAND_OPENABLE}.
 */
@EventBusSubscriber(modid = "verox_rpg_prog")
public final class TerritoryDoorHandler {
    private TerritoryDoorHandler() {
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Only the server handles this. The client keeps its normal interaction.
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }
        Player player = event.getEntity();
        // Spectators, sneaking players and the off hand keep their normal interaction.
        if (player.isSpectator() || player.isSecondaryUseActive() || event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        // Both the tag and the territory must match. Otherwise normal interaction goes ahead.
        if (!state.is(TerritoryExemptions.HAND_OPENABLE)
                || !TerritoryMatcher.isInTerritoryStructure(level, pos)) {
            return;
        }
        if (state.getBlock() instanceof DoorBlock door) {
            door.setOpen(player, level, state, pos, !state.getValue(DoorBlock.OPEN));
        } else if (state.getBlock() instanceof TrapDoorBlock) {
            toggleTrapdoor(level, pos, state, player);
        } else {
            // A tagged block that is neither a door nor a trapdoor falls through to normal
            // handling.
            return;
        }
        player.swing(event.getHand(), true);
        // Cancelling keeps the block's own use from running as well, and reports SUCCESS.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    /** Toggles a trapdoor regardless of whether its block type may be opened by hand. */
    private static void toggleTrapdoor(ServerLevel level, BlockPos pos, BlockState state, Player player) {
        state = state.cycle(TrapDoorBlock.OPEN);
        boolean open = state.getValue(TrapDoorBlock.OPEN);
        // UPDATE_CLIENTS sends the change to clients without notifying neighbours.
        level.setBlock(pos, state, Block.UPDATE_CLIENTS);
        if (state.getValue(TrapDoorBlock.WATERLOGGED)) {
            // A waterlogged trapdoor needs a water tick so the fluid reacts to the new shape.
            level.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
        }
        // Iron sounds are used for every trapdoor type. Pitch lies between 0.9 and 1.0.
        level.playSound(null, pos, open ? SoundEvents.IRON_TRAPDOOR_OPEN : SoundEvents.IRON_TRAPDOOR_CLOSE,
                SoundSource.BLOCKS, 1.0F, level.getRandom().nextFloat() * 0.1F + 0.9F);
        level.gameEvent(player, open ? GameEvent.BLOCK_OPEN : GameEvent.BLOCK_CLOSE, pos);
    }
}
