// Stand-in for the game; implements the mod's accessor as its mixin would.
package net.minecraft.world.level.levelgen.structure.templatesystem;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.talrizo.verox_rpg_prog.mixin.StructureTemplateAccessor;
public class StructureTemplate implements StructureTemplateAccessor {
    private final List<Palette> palettes = new ArrayList<>();
    public List<Palette> verox$getPalettes() { return palettes; }
    public record Palette(List<StructureBlockInfo> blocks) {}
    public record StructureBlockInfo(BlockPos pos, BlockState state) {}
    /**
     * Rotates about the origin only, unlike the game, which also applies the mirror and rotation
     * pivot from the settings.
     */
    public static BlockPos calculateRelativePosition(StructurePlaceSettings settings, BlockPos p) {
        return switch (settings.getRotation()) {
            case NONE -> p;
            case CLOCKWISE_90 -> new BlockPos(-p.z(), p.y(), p.x());
            case CLOCKWISE_180 -> new BlockPos(-p.x(), p.y(), -p.z());
            case COUNTERCLOCKWISE_90 -> new BlockPos(p.z(), p.y(), -p.x());
        };
    }
}
