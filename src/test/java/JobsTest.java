// Each job as the example runs it, then the branches the jobs rest on.
import static org.junit.jupiter.api.Assertions.*;

import dev.muon.dynamic_difficulty.api.LevelingAPI;
import java.nio.file.Path;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.talrizo.verox_rpg_prog.compat.DynamicDifficultyCompat;
import net.talrizo.verox_rpg_prog.territory.StructureBlockIndex;
import org.junit.jupiter.api.Test;

/**
 * Extends Example to reach its jobs and helpers; UNSCALED is a zombie as the stubs build it: 20 of
 * 20 health, attack 3, no armor and no knockback resistance.
 */
class JobsTest extends Example {
    static final String UNSCALED = "20.0/20.0 3.000 0.0 0.00";

    @Test
    void doorsOpenByHandOnlyInTerritoryStructures() throws Exception {
        // The door opens then closes, the trapdoor opens, and the clicks outside, on AIR and while
        // sneaking are neither canceled nor change anything.
        assertEquals("true true SUCCESS, false true SUCCESS, true true SUCCESS" + ", false false PASS".repeat(3), doors(start(PACK)));
        // Under the village pack, no click opens a block or is canceled.
        assertEquals("false false PASS, ".repeat(5) + "false false PASS", doors(start(Path.of("src/test/packs/village"))));
    }

    @Test
    void templateBlocksAndExemptBlocks() throws Exception {
        var level = start(PACK);
        assertEquals("TEMPLATE_BLOCK TEMPLATE_FREE true false", blocks(level));
        assertEquals(StructureBlockIndex.Result.NO_TEMPLATE, StructureBlockIndex.check(level,
                new PoolElementStructurePiece(new StructurePoolElement() {}, STONE, null, null), DOOR));
    }

    @Test
    void mobsJoiningInsideAreScaledOnce() throws Exception {
        assertEquals("60.0/60.0 5.625 6.0 0.35, " + UNSCALED + ", 40.0/40.0 4.500 4.0 0.25", mobs(start(PACK)));
        // The zombie is built in a bare-pack level, and loading PACK again replaces the shared
        // stages and block tags before it joins; it must still come out unscaled.
        var bare = start(Path.of("src/test/packs/bare"));
        Monster zombie = spawn(new Monster(EntityType.ZOMBIE, bare), 11, 11);
        start(PACK);
        bare.addFreshEntity(zombie);
        assertEquals(UNSCALED, stats(zombie));
    }

    @Test
    void dynamicDifficultyLevelsWaitForTheMobsOwnLevel() throws Exception {
        var level = start(PACK);
        assertEquals("false, 6 20.0, 1 5.0, false", levels(level));
        Monster late = spawn(new Monster(EntityType.ZOMBIE, level), 40, 40);
        DynamicDifficultyCompat.queueLevels(late, 1);
        // After 41 ticks with the level still queued, the mob ends at 1, its own level alone, so
        // the queued one was dropped.
        for (int tick = 0; tick <= 40; tick++) level.tick();
        LevelingAPI.addLevels(late, 1);
        level.tick();
        assertEquals(1, LevelingAPI.getLevel(late));
    }
}
