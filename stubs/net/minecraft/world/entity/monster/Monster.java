// Stand-in for the game.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
public class Monster extends LivingEntity {
    /**
     * Attack 3 regardless of type.
     */
    public Monster(EntityType type, Level level) { super(type, level); attributes.put(Attributes.ATTACK_DAMAGE, new AttributeInstance(3)); }
}
