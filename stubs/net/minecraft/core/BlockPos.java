// Stand-in for the game.
package net.minecraft.core;
public record BlockPos(int x, int y, int z) {
    public long asLong() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF); }
    public BlockPos offset(BlockPos o) { return new BlockPos(x + o.x, y + o.y, z + o.z); }
}
