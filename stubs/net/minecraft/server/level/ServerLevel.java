// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.Map;
import net.minecraft.world.level.saveddata.maps.*;

public record ServerLevel(Map<MapId, MapItemSavedData> maps) {
    public MapItemSavedData getMapData(MapId id) { return maps.get(id); }
}
