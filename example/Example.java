// Plays the game's part on a data pack (argument, default example/pack) and shows each job.
import static dev.muon.dynamic_difficulty.api.LevelingAPI.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.talrizo.verox_rpg_prog.compat.DynamicDifficultyCompat.*;

import com.mojang.datafixers.util.Either;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pools.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.*;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.talrizo.verox_rpg_prog.RPGProgression;
import net.talrizo.verox_rpg_prog.compat.DynamicDifficultyCompat;
import net.talrizo.verox_rpg_prog.stage.StageManager;
import net.talrizo.verox_rpg_prog.territory.*;

/**
 * The jobs share the level from start and the static piece it sets. main runs them in order on one
 * level, so the players that mobs spawns are still there when levels runs.
 */
public class Example {
    // The template's stone, air above it (a door in the world), door beside, trapdoor above; turned clockwise at STONE.
    static final BlockPos STONE = new BlockPos(10, 64, 10), AIR = new BlockPos(10, 65, 10), DOOR = new BlockPos(10, 64, 11),
            TRAPDOOR = new BlockPos(10, 65, 11), OUTSIDE = new BlockPos(40, 64, 40);
    static final Path PACK = Path.of("example/pack");
    static StructurePiece piece;

    static {
        // Does what mod loading would: builds the mod, lists both mod ids as loaded and puts the
        // four handler classes on the event bus.
        new RPGProgression();
        ModList.get().addAll(List.of(RPGProgression.MOD_ID, DynamicDifficultyCompat.MOD_ID));
        List.of(StageManager.class, TerritoryDoorHandler.class, TerritoryMobScalingHandler.class, DynamicDifficultyCompat.class)
                .forEach(NeoForge.EVENT_BUS::register);
    }

    static ServerLevel start(Path pack) throws Exception {
        ServerLevel level = new ServerLevel(pack);
        ResourceLocation tower = ResourceLocation.parse("example:tower");
        // Template positions are (x, y, 0); turned clockwise about STONE, the door at (1, 0, 0)
        // goes to (0, 0, 1), which is DOOR at (10, 64, 11).
        level.getStructureManager().getOrCreate(tower).verox$getPalettes().add(new Palette(List.of(info(0, 0, Blocks.STONE),
                info(0, 1, Blocks.AIR), info(1, 0, Blocks.IRON_DOOR), info(1, 1, Blocks.IRON_TRAPDOOR))));
        piece = new PoolElementStructurePiece(new ListPoolElement(List.of(new SinglePoolElement(Either.left(tower)), EmptyPoolElement.INSTANCE)),
                STONE, Rotation.CLOCKWISE_90, new BoundingBox(8, 64, 8, 12, 68, 12));
        // The start is filed under example:keep, the structure id a territory must name to match
        // here.
        level.structureManager().put(new ResourceKey<>(ResourceLocation.parse("example:keep")), new StructureStart(List.of(piece)));
        // The world follows the template except at AIR, where a door stands over template air;
        // OUTSIDE gets a door with no structure around it.
        Map.of(STONE, Blocks.STONE, DOOR, Blocks.IRON_DOOR, TRAPDOOR, Blocks.IRON_TRAPDOOR, OUTSIDE, Blocks.IRON_DOOR, AIR, Blocks.IRON_DOOR)
                .forEach((pos, block) -> level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_CLIENTS));
        return level;
    }

    static StructureBlockInfo info(int x, int y, Block block) {
        return new StructureBlockInfo(new BlockPos(x, y, 0), block.defaultBlockState());
    }

    /**
     * The position is set before adding, so handlers of the join event see the entity where it
     * stands, at height 64.
     */
    static <T extends Entity> T spawn(T entity, int x, int z) {
        entity.setPos(new BlockPos(x, 64, z));
        ((ServerLevel) entity.level()).addFreshEntity(entity);
        return entity;
    }

    static String stats(LivingEntity mob) {
        return String.format("%.1f/%.1f %.3f %.1f %.2f", mob.getHealth(), mob.getMaxHealth(), mob.getAttribute(ATTACK_DAMAGE).getValue(),
                mob.getAttribute(ARMOR).getValue(), mob.getAttribute(KNOCKBACK_RESISTANCE).getValue());
    }

    static String doors(ServerLevel level) {
        Player player = new Player(level, false);
        List<String> results = new ArrayList<>();
        for (BlockPos pos : List.of(DOOR, DOOR, TRAPDOOR, OUTSIDE, AIR, DOOR)) {
            // Sneaking is on only for the sixth click, once five results are in.
            player.setShiftKeyDown(results.size() == 5);
            // Only the main-hand outcome is kept; the test expects the first door open after both
            // posts, so the off-hand click must not toggle it back.
            RightClickBlock event = NeoForge.EVENT_BUS.post(new RightClickBlock(player, pos, MAIN_HAND));
            NeoForge.EVENT_BUS.post(new RightClickBlock(player, pos, OFF_HAND)); // The client sends this too.
            // Each entry holds the block's open state, whether the main-hand event was canceled,
            // and its cancellation result.
            results.add(level.getBlockState(pos).getValue("open") + " " + event.isCanceled() + " " + event.getCancellationResult());
        }
        return String.join(", ", results);
    }

    static String blocks(ServerLevel level) {
        return StructureBlockIndex.check(level, piece, DOOR) + " " + StructureBlockIndex.check(level, piece, AIR) + " "
                + TerritoryExemptions.isExempt(level, STONE) + " " + TerritoryExemptions.isExempt(level, DOOR);
    }

    static String mobs(ServerLevel level) {
        // Two players and a spectator stand about 1.4 blocks from the first zombie and the boss at
        // (11, 11).
        for (boolean spectator : new boolean[] {false, false, true}) spawn(new Player(level, spectator), 12, 12);
        Monster zombie = spawn(new Monster(ZOMBIE, level), 11, 11);
        // The zombie joins again; the test expects the figures of a single scaling.
        level.addFreshEntity(zombie);
        return stats(zombie) + ", " + stats(spawn(new Monster(ZOMBIE, level), 40, 40)) + ", " + stats(spawn(new Monster(WITHER, level), 11, 11));
    }

    static String levels(ServerLevel level) {
        Monster mob = spawn(new Monster(ZOMBIE, level), 40, 40), other = spawn(new Monster(ZOMBIE, level), 40, 40);
        mob.setHealth(5);
        other.setHealth(5);
        queueLevels(mob, 2);
        queueLevels(mob, 3);
        queueLevels(other, 0);
        level.tick();
        // Read after a tick but before mob has a level of its own; the test expects false, so the
        // queued levels are still waiting.
        boolean early = hasLevel(mob);
        addLevels(mob, 1);
        addLevels(other, 1);
        // This tick gives mob 1 own level plus 2 and 3 queued, 6 in all, with health back at 20;
        // other, queued 0, stays at 1 with health 5.
        level.tick();
        return early + ", " + getLevel(mob) + " " + mob.getHealth() + ", " + getLevel(other) + " " + other.getHealth() + ", "
                + canReceiveLevels(new Player(level, false));
    }

    public static void main(String[] args) throws Exception {
        ServerLevel level = start(args.length > 0 ? Path.of(args[0]) : PACK);
        System.out.println("Clicks on door, door, trapdoor, doors outside and on AIR, door sneaking: " + doors(level)
                + "\nDoor, air in template; stone, door exempt: " + blocks(level)
                + "\nZombie inside joining twice, outside, boss inside, 2 players near: " + mobs(level)
                + "\nQueued 2+3, 0 levels; tick; own levels; tick: " + levels(level));
    }
}
