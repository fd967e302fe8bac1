// Stand-in for Minecraft's saved map data.
package net.minecraft.world.level.saveddata.maps;

import java.util.List;

public class MapItemSavedData {
    public int scale, centerX, centerZ;
    public List<MapDecoration> decorations;

    public List<MapDecoration> getDecorations() { return decorations; }
}
