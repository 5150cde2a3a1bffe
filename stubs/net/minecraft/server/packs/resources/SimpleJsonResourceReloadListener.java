// Stand-in for the game; the host reads the files.
package net.minecraft.server.packs.resources;
import com.google.gson.*;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;
public abstract class SimpleJsonResourceReloadListener {
    public final String directory;
    /**
     * Ignores the Gson, which the game's listener parses files with.
     */
    protected SimpleJsonResourceReloadListener(Gson gson, String directory) { this.directory = directory; }
    protected abstract void apply(Map<ResourceLocation, JsonElement> files, ResourceManager manager, ProfilerFiller profiler);
    public void reload(Map<ResourceLocation, JsonElement> files) { apply(files, null, null); }
}
