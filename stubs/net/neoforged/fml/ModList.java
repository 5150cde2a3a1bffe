// Stand-in for NeoForge; the host adds the loaded mods.
package net.neoforged.fml;
public class ModList extends java.util.HashSet<String> {
    private static final ModList INSTANCE = new ModList();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return contains(modId); }
}
