// Stand-in for the game; implements the mod's accessor as its mixin would.
package net.minecraft.world.level.levelgen.structure.pools;
import java.util.List;
import net.talrizo.verox_rpg_prog.mixin.ListPoolElementAccessor;
public record ListPoolElement(List<StructurePoolElement> verox$getElements) implements StructurePoolElement, ListPoolElementAccessor {}
