/*
 * Puts a territory's mob scaling on an entity as up to four permanent modifiers, with ids built
 * from the caller's name, so "keep" gives verox_rpg_prog:keep_health. set, which
 * PlayerCountScaling shares, first removes any modifier with that id, so running apply again
 * replaces the old values rather than stacking them.
 */
package net.talrizo.verox_rpg_prog.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.talrizo.verox_rpg_prog.RPGProgression;
import net.talrizo.verox_rpg_prog.stage.StageDefinition;

/** Adds a territory's attribute scaling to a mob as permanent modifiers. */
public final class MobScalingApplier {
    private MobScalingApplier() {
    }

    /**
     * Health and damage multiply the total, while armor and knockback resistance add: health 0.5
     * turns a maximum of 20 into 30, and armor 4 adds four points.
     */
    public static void apply(LivingEntity living, StageDefinition.MobAttributeScaling scaling, String name) {
        set(living.getAttribute(Attributes.MAX_HEALTH), RPGProgression.id(name + "_health"), scaling.health(),
                Operation.ADD_MULTIPLIED_TOTAL, true);
        set(living.getAttribute(Attributes.ATTACK_DAMAGE), RPGProgression.id(name + "_damage"), scaling.damage(),
                Operation.ADD_MULTIPLIED_TOTAL, true);
        set(living.getAttribute(Attributes.ARMOR), RPGProgression.id(name + "_armor"), scaling.armor(), Operation.ADD_VALUE, true);
        set(living.getAttribute(Attributes.KNOCKBACK_RESISTANCE), RPGProgression.id(name + "_knockback_resistance"),
                scaling.knockbackResistance(), Operation.ADD_VALUE, true);
    }

    /** Amounts of 0 and attributes the mob lacks get no modifier. */
    static void set(AttributeInstance attribute, ResourceLocation id, double amount, Operation operation, boolean permanent) {
        if (attribute == null) {
            return;
        }
        // The game refuses a second modifier of one id.
        attribute.removeModifier(id);
        // Checked after the removal, so an amount set to 0 also clears an old modifier.
        if (amount == 0) {
            return;
        }
        AttributeModifier modifier = new AttributeModifier(id, amount, operation);
        // Permanent modifiers are saved with the entity; transient ones are not.
        if (permanent) {
            attribute.addPermanentModifier(modifier);
        } else {
            attribute.addTransientModifier(modifier);
        }
    }
}
