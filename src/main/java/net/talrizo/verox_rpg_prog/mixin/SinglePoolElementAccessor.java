package net.talrizo.verox_rpg_prog.mixin;

import com.mojang.datafixers.util.Either;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes SinglePoolElement.template, an Either that holds a resource id or an
 * already loaded structure. Needed to resolve a pool element back to its
 * structure template.
 */
@Mixin(value = SinglePoolElement.class, remap = false)
public interface SinglePoolElementAccessor {
    /**
     * With remap off, the name must match the runtime field. The left side is resolved through the
     * level's structure manager.
     */
    @Accessor("template")
    Either<ResourceLocation, StructureTemplate> verox$getTemplate();
}
