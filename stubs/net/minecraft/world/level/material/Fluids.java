// Stand-in for the game.
package net.minecraft.world.level.material;
public enum Fluids {
    WATER;
    public int getTickDelay(Object level) { return 5; }
}
