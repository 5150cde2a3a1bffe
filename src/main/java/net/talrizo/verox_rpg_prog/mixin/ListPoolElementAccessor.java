package net.talrizo.verox_rpg_prog.mixin;

import java.util.List;

import net.minecraft.world.level.levelgen.structure.pools.ListPoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes ListPoolElement.elements. It is used to walk all children of a
 * jigsaw list element.
 */
@Mixin(value = ListPoolElement.class, remap = false)
public interface ListPoolElementAccessor {
    /**
     * collect in StructureBlockIndex recurses through this list, so nested list elements are
     * walked as well.
     */
    @Accessor("elements")
    List<StructurePoolElement> verox$getElements();
}
