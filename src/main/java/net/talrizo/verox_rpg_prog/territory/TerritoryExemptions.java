package net.talrizo.verox_rpg_prog.territory;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.talrizo.verox_rpg_prog.RPGProgression;

/**
 * Block tags used for special block handling inside territories.
 */
public final class TerritoryExemptions {
    /** Blocks exempt inside a territory. */
    public static final TagKey<Block> EXEMPT_BLOCKS = TagKey.create(Registries.BLOCK,
            RPGProgression.id("territory_exempt"));

    /** Natural blocks inside a territory. */
    public static final TagKey<Block> NATURAL_BLOCKS = TagKey.create(Registries.BLOCK,
            RPGProgression.id("territory_natural"));

    /** Doors and trapdoors which the hand can open in territories. */
    public static final TagKey<Block> HAND_OPENABLE = TagKey.create(Registries.BLOCK,
            RPGProgression.id("territory_hand_openable"));

    private TerritoryExemptions() {
    }

    /**
     * True if the block at the position is in the exempt tag.
     */
    public static boolean isExempt(Level level, BlockPos pos) {
        // Only the block state now at the position counts. Tag contents come from data packs, and
        // when no pack fills the tag, nothing is exempt.
        return level.getBlockState(pos).is(EXEMPT_BLOCKS);
    }
}
