// Stand-in for the game.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
public abstract class LivingEntity extends Entity {
    protected final Map<Attributes, AttributeInstance> attributes = new EnumMap<>(Map.of(Attributes.MAX_HEALTH, new AttributeInstance(20),
            Attributes.ARMOR, new AttributeInstance(0), Attributes.KNOCKBACK_RESISTANCE, new AttributeInstance(0)));
    private float health = 20;
    protected LivingEntity(EntityType type, Level level) { super(type, level); }
    public AttributeInstance getAttribute(Attributes attribute) { return attributes.get(attribute); }
    public float getMaxHealth() { return (float) getAttribute(Attributes.MAX_HEALTH).getValue(); }
    public float getHealth() { return health; }
    /**
     * Clamps only from above; the game also keeps health from going below zero.
     */
    public void setHealth(float health) { this.health = Math.min(health, getMaxHealth()); }
    public void swing(Object... swing) {}
}
