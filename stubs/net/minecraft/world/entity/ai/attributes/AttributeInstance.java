// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;
import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class AttributeInstance extends HashMap<ResourceLocation, AttributeModifier> {
    private final double base;
    public AttributeInstance(double base) { this.base = base; }
    public void addTransientModifier(AttributeModifier m) { if (putIfAbsent(m.id(), m) != null) throw new IllegalArgumentException("Modifier is already applied"); }
    public void addPermanentModifier(AttributeModifier m) { addTransientModifier(m); }
    public void removeModifier(ResourceLocation id) { remove(id); }
    /**
     * Has no clamp to the attribute's range, which the game applies, for example knockback
     * resistance 0 to 1.
     */
    public double getValue() {
        double value = (base + sum(ADD_VALUE)) * (1 + sum(ADD_MULTIPLIED_BASE));
        for (AttributeModifier m : values()) if (m.operation() == ADD_MULTIPLIED_TOTAL) value *= 1 + m.amount();
        return value;
    }
    private double sum(AttributeModifier.Operation op) { return values().stream().filter(m -> m.operation() == op).mapToDouble(m -> m.amount()).sum(); }
}
