// Stand-in for NeoForge.
package net.neoforged.neoforge.event;
import java.util.*;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.neoforged.bus.api.Event;
public class AddReloadListenerEvent extends Event {
    public final List<SimpleJsonResourceReloadListener> listeners = new ArrayList<>();
    /**
     * Only JSON listeners; NeoForge accepts any.
     */
    public void addListener(SimpleJsonResourceReloadListener listener) { listeners.add(listener); }
}
