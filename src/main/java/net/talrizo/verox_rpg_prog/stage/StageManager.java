/*
 * Keeps every stage file in one static list that the lookups read. On each reload,
 * onAddReloadListener hands the game a new listener. Its apply parses each JSON file into a
 * StageDefinition and swaps in the whole list with one assignment. getBossInfo and getTerritories
 * flatten the stages in file id order, so when two files name one boss, the lower id wins, and
 * territories come out in that same order.
 */
package net.talrizo.verox_rpg_prog.stage;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddReloadListenerEvent;

/** Loads the stages from the data pack folder {@code stages}; each reload replaces the last. */
@EventBusSubscriber(modid = "verox_rpg_prog")
public final class StageManager extends SimpleJsonResourceReloadListener {
    /**
     * Keys are snake_case, for example mob_scaling and knockback_resistance, and ids come from
     * plain strings, so "zombie" parses as minecraft:zombie.
     */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(ResourceLocation.class,
                    (JsonDeserializer<ResourceLocation>) (json, type, context) -> ResourceLocation.parse(json.getAsString()))
            .create();

    /** Sorted by id; the game hands the files over unordered. */
    private static List<StageDefinition> stages = List.of();

    public StageManager() {
        super(GSON, "stages");
    }

    @SubscribeEvent
    public static void onAddReloadListener(AddReloadListenerEvent event) {
        event.addListener(new StageManager());
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager manager, ProfilerFiller profiler) {
        // A file that fails to parse throws before the assignment, so stages keeps the previous
        // list.
        stages = files.entrySet().stream()
                .sorted(Map.Entry.comparingByKey(Comparator.comparing(ResourceLocation::toString)))
                .map(entry -> GSON.fromJson(entry.getValue(), StageDefinition.class))
                .toList();
    }

    public static Optional<StageDefinition.BossInfo> getBossInfo(ResourceLocation entityTypeId) {
        return stages.stream().flatMap(stage -> stage.bosses().stream())
                .filter(boss -> boss.entity().equals(entityTypeId))
                .findFirst();
    }

    public static List<StageDefinition.Territory> getTerritories() {
        return stages.stream().flatMap(stage -> stage.territories().stream()).toList();
    }
}
