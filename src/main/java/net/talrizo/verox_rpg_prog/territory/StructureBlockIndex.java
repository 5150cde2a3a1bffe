package net.talrizo.verox_rpg_prog.territory;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pools.EmptyPoolElement;
import net.minecraft.world.level.levelgen.structure.pools.ListPoolElement;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.talrizo.verox_rpg_prog.mixin.ListPoolElementAccessor;
import net.talrizo.verox_rpg_prog.mixin.SinglePoolElementAccessor;
import net.talrizo.verox_rpg_prog.mixin.StructureTemplateAccessor;
import net.talrizo.verox_rpg_prog.mixin.TemplateStructurePieceAccessor;

/**
 * Tells, for a block position, whether it is one of the template blocks of a
 * structure piece. The block positions of each piece are indexed once and cached.
 */
public final class StructureBlockIndex {
    /**
     * Result kind for a block position check:
     * {@code TEMPLATE_BLOCK} for a template block, {@code TEMPLATE_FREE} for a
     * position that is not a template block, and {@code NO_TEMPLATE} when the piece has
     * no known template to check against.
     */
    public enum Result { TEMPLATE_BLOCK, TEMPLATE_FREE, NO_TEMPLATE }

    /** Indexed template block positions per structure piece; empty when there is no template. */
    private static final Map<StructurePiece, Optional<LongSet>> CACHE = new WeakHashMap<>();

    private StructureBlockIndex() {
    }

    /** Checks whether the position is a template block of the piece. */
    public static Result check(ServerLevel level, StructurePiece piece, BlockPos pos) {
        // The result is cached per piece, a missing template included, so each piece is indexed
        // only once. Weak keys let unreferenced pieces drop out.
        Optional<LongSet> positions = CACHE.computeIfAbsent(piece, key -> Optional.ofNullable(index(level, key)));
        if (positions.isEmpty()) {
            return Result.NO_TEMPLATE;
        }
        return positions.get().contains(pos.asLong())
                ? Result.TEMPLATE_BLOCK
                : Result.TEMPLATE_FREE;
    }

    /** The template block positions of the piece, or null when there is no template known. */
    private static LongSet index(ServerLevel level, StructurePiece piece) {
        if (piece instanceof PoolElementStructurePiece poolPiece) {
            LongSet positions = new LongOpenHashSet();
            boolean known = collect(level, poolPiece.getElement(), poolPiece.getPosition(),
                    poolPiece.getRotation(), positions);
            // One unknown element anywhere in the tree makes the whole piece count as having no
            // template, not as a partial set.
            return known ? positions : null;
        }
        if (piece instanceof TemplateStructurePiece) {
            TemplateStructurePieceAccessor accessor = (TemplateStructurePieceAccessor) piece;
            StructureTemplate template = accessor.verox$getTemplate();
            if (template == null) {
                return null;
            }
            LongSet positions = new LongOpenHashSet();
            // Uses the piece's own settings, so mirror and rotation match how it was placed.
            add(template, accessor.verox$getPlaceSettings(), accessor.verox$getTemplatePosition(), positions);
            return positions;
        }
        // Other pieces have no template.
        return null;
    }

    /** Walks jigsaw pool elements; list elements contribute the union of their children. */
    private static boolean collect(ServerLevel level, StructurePoolElement element, BlockPos origin,
                                   Rotation rotation, LongSet positions) {
        if (element instanceof SinglePoolElement) {
            // An id is loaded or created through the structure manager. An already loaded template
            // is used as is.
            StructureTemplate template = ((SinglePoolElementAccessor) element).verox$getTemplate()
                    .map(id -> level.getStructureManager().getOrCreate(id), loaded -> loaded);
            // Only the piece rotation is applied, with default settings otherwise, around the
            // piece position.
            add(template, new StructurePlaceSettings().setRotation(rotation), origin, positions);
            return true;
        }
        if (element instanceof ListPoolElement) {
            for (StructurePoolElement child : ((ListPoolElementAccessor) element).verox$getElements()) {
                // A single unknown child makes the whole list unknown.
                if (!collect(level, child, origin, rotation, positions)) {
                    return false;
                }
            }
            return true;
        }
        // EmptyPoolElement has no blocks, anything unknown leaves the piece without a template.
        return element instanceof EmptyPoolElement;
    }

    /** Template palette blocks converted to world positions. Air and structure voids are ignored. */
    private static void add(StructureTemplate template, StructurePlaceSettings settings, BlockPos origin,
                            LongSet positions) {
        // All palettes are merged, so a position counts if any palette variant places a block
        // there.
        for (StructureTemplate.Palette palette : ((StructureTemplateAccessor) template).verox$getPalettes()) {
            for (StructureTemplate.StructureBlockInfo info : palette.blocks()) {
                // Skipped positions report TEMPLATE_FREE in check.
                if (info.state().isAir() || info.state().is(Blocks.STRUCTURE_VOID)) {
                    continue;
                }
                // Packed with asLong, the same key that check looks up.
                BlockPos world = StructureTemplate.calculateRelativePosition(settings, info.pos()).offset(origin);
                positions.add(world.asLong());
            }
        }
    }
}
