// Stand-in for the game; implements the mod's accessor as its mixin would.
package net.minecraft.world.level.levelgen.structure.pools;
import com.mojang.datafixers.util.Either;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.talrizo.verox_rpg_prog.mixin.SinglePoolElementAccessor;
public record SinglePoolElement(Either<ResourceLocation, StructureTemplate> verox$getTemplate) implements StructurePoolElement, SinglePoolElementAccessor {}
