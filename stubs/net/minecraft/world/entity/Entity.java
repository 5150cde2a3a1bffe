// Stand-in for the game.
package net.minecraft.world.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
public abstract class Entity {
    private final EntityType type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private BlockPos pos;
    public int tickCount;
    protected Entity(EntityType type, Level level) { this.type = type; this.level = level; }
    public EntityType getType() { return type; }
    public Level level() { return level; }
    public boolean isRemoved() { return false; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void setPos(BlockPos pos) { this.pos = pos; }
    public BlockPos blockPosition() { return pos; }
    /**
     * Uses block positions; the game measures between exact entity positions.
     */
    public double distanceToSqr(Entity o) { double x = pos.x() - o.pos.x(), y = pos.y() - o.pos.y(), z = pos.z() - o.pos.z(); return x * x + y * y + z * z; }
}
