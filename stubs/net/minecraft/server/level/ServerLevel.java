// Stand-in for the game's server and level: loads the mod's data and a data pack, ticks.
package net.minecraft.server.level;
import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
public class ServerLevel extends Level {
    private final StructureManager structures = new StructureManager();
    private final StructureTemplateManager templates = new StructureTemplateManager();
    private final Set<Entity> entities = new LinkedHashSet<>();
    private final List<Path> data = new ArrayList<>();
    /**
     * Unlike the game's level, this one takes a pack folder: it reads the class path's data roots
     * and the pack, refills block tags and reloads every listener at once.
     */
    public ServerLevel(Path pack) throws Exception {
        for (var url : Collections.list(getClass().getClassLoader().getResources("data"))) data.add(Path.of(url.toURI()));
        data.add(pack.resolve("data"));
        Block.TAGS.clear();
        read("tags/block").forEach((id, json) -> json.getAsJsonObject().getAsJsonArray("values")
                .forEach(block -> Block.TAGS.computeIfAbsent(id, k -> new HashSet<>()).add(block.getAsString())));
        for (var listener : NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).listeners) listener.reload(read(listener.directory));
    }
    public StructureManager structureManager() { return structures; }
    public StructureTemplateManager getStructureManager() { return templates; }
    public List<Player> players() { return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
    public boolean addFreshEntity(Entity entity) { entities.add(entity); NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity)); return true; }
    /**
     * Only bumps tickCount and posts the server tick event; the game's tick also ticks entities
     * and blocks.
     */
    public void tick() { entities.forEach(entity -> entity.tickCount++); NeoForge.EVENT_BUS.post(new ServerTickEvent.Post()); }
    private Map<ResourceLocation, JsonElement> read(String folder) throws Exception {
        Map<ResourceLocation, JsonElement> files = new HashMap<>();
        for (Path root : data) try (var walk = Files.walk(root)) {
            for (Path file : walk.toList()) {
                String[] name = root.relativize(file).toString().split("/", 2);
                if (name.length > 1 && name[1].startsWith(folder + "/") && name[1].endsWith(".json")) files.put(ResourceLocation.fromNamespaceAndPath(name[0],
                        name[1].substring(folder.length() + 1, name[1].length() - 5)), JsonParser.parseString(Files.readString(file)));
            }
        }
        return files;
    }
}
