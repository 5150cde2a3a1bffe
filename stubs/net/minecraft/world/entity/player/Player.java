// Stand-in for the game.
package net.minecraft.world.entity.player;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public class Player extends LivingEntity {
    /**
     * Spectator is fixed at construction, not game-mode based.
     */
    private final boolean spectator;
    private boolean shiftKeyDown;
    public Player(Level level, boolean spectator) { super(EntityType.PLAYER, level); this.spectator = spectator; }
    public boolean isSpectator() { return spectator; }
    public boolean isSecondaryUseActive() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
}
