// Stand-in for the game.
package net.minecraft.core.registries;
public final class Registries {
    /**
     * Registry names are plain strings here, where the game uses registry keys.
     */
    public static final String BLOCK = "block", STRUCTURE = "worldgen/structure";
}
