// Stand-in for the game.
package net.minecraft.resources;
public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    /**
     * There is no character check here, while the game's parse throws on an invalid id.
     */
    public static ResourceLocation parse(String id) { String[] s = (id.contains(":") ? id : "minecraft:" + id).split(":", 2); return new ResourceLocation(s[0], s[1]); }
    public String toString() { return namespace + ":" + path; }
}
