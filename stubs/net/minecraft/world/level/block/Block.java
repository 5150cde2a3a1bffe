// Stand-in for the game.
package net.minecraft.world.level.block;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
/**
 * Every property starts false in the default state, and tags come from the static TAGS map rather
 * than the game's registry tags.
 */
public class Block {
    public static final int UPDATE_CLIENTS = 2;
    public static final Map<ResourceLocation, Set<String>> TAGS = new HashMap<>();
    public final String id;
    private final BlockState defaultState;
    public Block(String id, String... properties) {
        this.id = "minecraft:" + id;
        defaultState = new BlockState(this, Arrays.stream(properties).collect(Collectors.toMap(p -> p, p -> false)));
    }
    public BlockState defaultBlockState() { return defaultState; }
}
