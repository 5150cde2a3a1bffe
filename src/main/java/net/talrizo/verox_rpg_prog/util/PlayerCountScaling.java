/*
 * Scales a mob by the crowd around it. countNearbyPlayers counts non-spectator players within a
 * sphere. apply turns each player past the first into one more step of every amount and writes the
 * result through MobScalingApplier.set, with ids and permanence from the caller.
 */
package net.talrizo.verox_rpg_prog.util;

import static net.talrizo.verox_rpg_prog.util.MobScalingApplier.set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.talrizo.verox_rpg_prog.stage.StageDefinition;

/** Scales a mob by the number of players near it. */
public final class PlayerCountScaling {
    private PlayerCountScaling() {
    }

    public static int countNearbyPlayers(ServerLevel level, LivingEntity living, double radius) {
        // Squared distances are compared, so radius 16 takes in a player 10 blocks away, since 100
        // ≤ 256.
        return (int) level.players().stream()
                .filter(player -> !player.isSpectator() && player.distanceToSqr(living) <= radius * radius)
                .count();
    }

    public static void apply(LivingEntity living, StageDefinition.PlayerScaling scaling, int players,
                             ResourceLocation healthId, ResourceLocation damageId,
                             ResourceLocation knockbackResistanceId, ResourceLocation armorId, boolean permanent) {
        // Zero or one player gives 0, which clears all four modifiers; three players with health
        // 0.25 give 0.5 on the base, so 20 becomes 30 before total multipliers.
        int extra = Math.max(0, players - 1);
        set(living.getAttribute(Attributes.MAX_HEALTH), healthId, scaling.health() * extra, Operation.ADD_MULTIPLIED_BASE, permanent);
        set(living.getAttribute(Attributes.ATTACK_DAMAGE), damageId, scaling.damage() * extra, Operation.ADD_MULTIPLIED_BASE, permanent);
        set(living.getAttribute(Attributes.KNOCKBACK_RESISTANCE), knockbackResistanceId,
                scaling.knockbackResistance() * extra, Operation.ADD_VALUE, permanent);
        set(living.getAttribute(Attributes.ARMOR), armorId, scaling.armor() * extra, Operation.ADD_VALUE, permanent);
    }
}
