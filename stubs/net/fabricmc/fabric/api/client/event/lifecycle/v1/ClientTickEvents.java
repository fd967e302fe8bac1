// Stand-in for Fabric API's client tick event.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;

public interface ClientTickEvents {
    Event END_CLIENT_TICK = new Event();

    /**
     * Listeners in this list can be removed, unlike Fabric's Event, which has no unregister.
     */
    class Event extends ArrayList<Consumer<Minecraft>> {
        public void register(Consumer<Minecraft> listener) { add(listener); }
        public Consumer<Minecraft> invoker() { return client -> forEach(listener -> listener.accept(client)); }
    }
}
