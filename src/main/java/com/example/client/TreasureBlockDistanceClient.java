/*
 * Once per client tick, tracks where the red X of the buried treasure map held in the main hand
 * lies, and how far the player is from it. When a different map id is held, it reads that map's
 * data from the integrated server and stores the marker's world and map-pixel positions in static
 * fields. Later ticks only refresh the distance. The static getters share these values with the
 * held-map renderer.
 */
package com.example.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class TreasureBlockDistanceClient implements ClientModInitializer {

    /**
     * Set before the lookup runs, so a map whose lookup fails or finds no red X is not retried
     * until another item or map is held.
     */
    private static MapId  lastMapId        = null;
    private static double treasureX        = 0;
    private static double treasureZ        = 0;
    private static int    treasureMapX     = 0;
    private static int    treasureMapY     = 0;
    private static boolean treasureFound   = false;
    private static double distanceToTreasure = 0.0;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {

            if (client.player == null || client.level == null) return;

            ItemStack held = client.player.getMainHandItem();

            // Switching to any other item clears the cached id, so holding the map again triggers
            // a fresh lookup.
            if (!held.is(Items.BURIED_TREASURE_MAP)) {
                lastMapId     = null;
                treasureFound = false;
                return;
            }

            MapId mapId = held.get(DataComponents.MAP_ID);
            if (mapId == null) {
                treasureFound = false;
                return;
            }

            if (!mapId.equals(lastMapId)) {
                lastMapId     = mapId;
                treasureFound = false;

                IntegratedServer server = client.getSingleplayerServer();
                if (server == null) return;

                // executeBlocking runs the lookup on the server thread and waits for it, so the
                // fields are written before this tick's distance check.
                server.executeBlocking(() -> {
                    ServerLevel serverLevel = server.getLevel(client.level.dimension());
                    if (serverLevel == null) return;

                    MapItemSavedData mapData = serverLevel.getMapData(mapId);
                    if (mapData == null) return;

                    for (MapDecoration deco : mapData.getDecorations()) {
                        String type = deco.type().value().assetId().toString();
                        if (!type.equals("minecraft:red_x")) continue;

                        // Decoration coordinates are in half map pixels, and each map pixel covers
                        // 2^scale blocks. For example, scale 2 and deco.x() 20 give 10 pixels
                        // times 4, which is 40 blocks east of centerX.
                        int multiplier = 1 << mapData.scale;

                        treasureX = mapData.centerX + (deco.x() / 2.0) * multiplier;
                        treasureZ = mapData.centerZ + (deco.y() / 2.0) * multiplier;

                        // Turns the offset from the map center into a pixel on the 128-pixel map,
                        // with integer division truncating toward zero: deco.x() 20 gives 74, and
                        // -3 gives 63.
                        treasureMapX = 64 + deco.x() / 2;
                        treasureMapY = 64 + deco.y() / 2;

                        treasureFound = true;
                        break;
                    }
                });
            }

            // The distance is horizontal only, because height is ignored.
            if (treasureFound) {
                distanceToTreasure = Math.hypot(
                    client.player.getX() - treasureX,
                    client.player.getZ() - treasureZ
                );
            }
        });
    }

    public static boolean isTreasureFound()        { return treasureFound; }
    public static double getTreasureDistance()      { return distanceToTreasure; }
    public static int    getTreasureMapX()          { return treasureMapX; }
    public static int    getTreasureMapY()          { return treasureMapY; }
}
