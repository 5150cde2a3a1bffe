// Stand-in for the game.
package net.minecraft.util.profiling;
public interface ProfilerFiller {}
