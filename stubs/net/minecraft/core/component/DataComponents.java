// Stand-in for Minecraft's data components.
package net.minecraft.core.component;

import net.minecraft.world.level.saveddata.maps.MapId;

public interface DataComponents {
    Class<MapId> MAP_ID = MapId.class;
}
