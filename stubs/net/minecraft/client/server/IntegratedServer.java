// Stand-in for Minecraft's singleplayer server.
package net.minecraft.client.server;

import java.util.Map;
import net.minecraft.server.level.ServerLevel;

public record IntegratedServer(Map<String, ServerLevel> levels) {
    public ServerLevel getLevel(String dimension) { return levels.get(dimension); }
    /**
     * Runs on the calling thread, whereas Minecraft hands the task to the server thread.
     */
    public void executeBlocking(Runnable task) { task.run(); }
}
