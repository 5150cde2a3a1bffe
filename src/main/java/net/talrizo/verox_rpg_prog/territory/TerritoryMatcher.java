/*
 * Ties territories to the world: matchesAt asks the level for a start of each territory's
 * structure with a piece at the position and keeps the valid ones, one Match per territory.
 * isInTerritoryStructure then needs a piece of those starts whose box holds the position and whose
 * template does not leave it free.
 */
package net.talrizo.verox_rpg_prog.territory;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.talrizo.verox_rpg_prog.stage.StageDefinition;
import net.talrizo.verox_rpg_prog.stage.StageManager;

/** Finds the loaded territories whose structure stands at a position. */
public final class TerritoryMatcher {
    public record Match(StageDefinition.Territory territory, StructureStart start) {
    }

    private TerritoryMatcher() {
    }

    public static List<Match> matchesAt(ServerLevel level, BlockPos pos) {
        return StageManager.getTerritories().stream()
                .map(territory -> new Match(territory, level.structureManager().getStructureWithPieceAt(pos,
                        ResourceKey.create(Registries.STRUCTURE, territory.structure()))))
                .filter(match -> match.start().isValid())
                .toList();
    }

    /** True when a matched piece holds a template block there, or has no known template. */
    public static boolean isInTerritoryStructure(ServerLevel level, BlockPos pos) {
        // For the example's tower, DOOR checks as TEMPLATE_BLOCK and counts, while AIR, though a
        // door stands there in the world, checks as TEMPLATE_FREE and does not.
        return matchesAt(level, pos).stream().flatMap(match -> match.start().getPieces().stream())
                .anyMatch(piece -> piece.getBoundingBox().isInside(pos)
                        && StructureBlockIndex.check(level, piece, pos) != StructureBlockIndex.Result.TEMPLATE_FREE);
    }
}
