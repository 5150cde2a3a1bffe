// Stand-in for the game.
package net.minecraft.sounds;
public enum SoundEvents { IRON_TRAPDOOR_OPEN, IRON_TRAPDOOR_CLOSE }
