// Stand-in for the game.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.*;
/**
 * setValue adds a property the block lacks instead of throwing IllegalArgumentException as the
 * game does, and getValue on such a property throws NullPointerException.
 */
public record BlockState(Block getBlock, Map<String, Boolean> values) {
    public boolean getValue(String property) { return values.get(property); }
    public BlockState setValue(String property, boolean value) { var m = new HashMap<>(values); m.put(property, value); return new BlockState(getBlock, m); }
    public BlockState cycle(String property) { return setValue(property, !getValue(property)); }
    public boolean isAir() { return is(Blocks.AIR); }
    public boolean is(Block block) { return getBlock == block; }
    public boolean is(TagKey<Block> tag) { return Block.TAGS.getOrDefault(tag.location(), Set.of()).contains(getBlock.id); }
}
