/*
 * Holds one parsed stage file: the boss entity ids and the territories, each naming a structure
 * with scaling for the mobs in it and for each extra player near them. The compact constructors
 * turn a null list into an empty one and a null scaling into all zeros, so readers never meet
 * null.
 */
package net.talrizo.verox_rpg_prog.stage;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** A stage file; each scaling number is the amount a modifier adds, so an absent one changes nothing. */
public record StageDefinition(List<BossInfo> bosses, List<Territory> territories) {
    public StageDefinition {
        bosses = bosses == null ? List.of() : bosses;
        territories = territories == null ? List.of() : territories;
    }

    public record BossInfo(ResourceLocation entity) {
    }

    public record Territory(ResourceLocation structure, MobAttributeScaling mobScaling, PlayerScaling playerScaling) {
        public Territory {
            mobScaling = mobScaling == null ? new MobAttributeScaling(0, 0, 0, 0) : mobScaling;
            playerScaling = playerScaling == null ? new PlayerScaling(0, 0, 0, 0, 0) : playerScaling;
        }
    }

    public record MobAttributeScaling(double health, double damage, double armor, double knockbackResistance) {
        public boolean isNoOp() {
            return health == 0 && damage == 0 && armor == 0 && knockbackResistance == 0;
        }
    }

    /** Applied per player beyond the first within {@code radius} blocks. */
    public record PlayerScaling(double radius, double health, double damage, double knockbackResistance, double armor) {
        /**
         * radius is left out of the check, so a scaling that sets only a radius still counts as
         * doing nothing.
         */
        public boolean isNoOp() {
            return health == 0 && damage == 0 && knockbackResistance == 0 && armor == 0;
        }
    }
}
