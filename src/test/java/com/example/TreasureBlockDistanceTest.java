/*
 * Drives the mod through the KnotClient harness. The mod is loaded once, then each play call
 * builds a map from its arguments and moves the player through the listed positions. It returns
 * one line per position: either the drawn label with its colour and position, or "nothing drawn".
 * The tests check the label text, the tracked distance, the colour bands, where the label is
 * placed and when nothing is drawn.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import com.example.client.TreasureBlockDistanceClient;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import org.junit.BeforeClass;
import org.junit.Test;

public class TreasureBlockDistanceTest {
    /**
     * Item, map scale, centre x and z, and decoration type. Callers append the decoration's x and
     * y, then x,z pairs of player positions.
     */
    private static final String RED_X = "minecraft:buried_treasure_map 0 0 0 minecraft:red_x ";

    @BeforeClass
    public static void loadTheModOnce() throws Exception { KnotClient.load(); }

    private static String play(String args) throws Exception { return String.join("\n", KnotClient.play(args.split(" "))); }

    @Test
    public void loadingRunsOneTickListenerAndOneMapHandler() throws Exception {
        assertEquals("TREASURE FOUND! in ff33ff66 at 34.8,70.0", play(RED_X + "0 0 0 0"));
    }

    @Test
    public void trackingKeepsTheDistanceToTheRedX() throws Exception {
        play(RED_X.replace(" 0 0 0 ", " 1 3 4 ") + "20 -10 0 0");
        assertEquals(Math.hypot(23, 6), TreasureBlockDistanceClient.getTreasureDistance(), 0);
    }

    @Test
    public void theLabelIsDrawnUnderTheXOfAScaledMap() throws Exception {
        assertEquals("22 Blocks in ffffff00 at 56.5,65.0", play(RED_X.replace(" 0 0 0 ", " 1 0 0 ") + "20 -10 0 0"));
    }

    @Test
    public void distanceBandsSetTheColour() throws Exception {
        // Player x values of 5 and 5.1, 25 and 25.5, and 50 and 50.5 fall on either side of each
        // colour change. The regex keeps only the colour from each line.
        assertEquals("ff33ff66 ffffff00 ffffff00 ffffaa00 ffffaa00 ffff3333",
                play(RED_X + "0 0 5 0 5.1 0 25 0 25.5 0 50 0 50.5 0").replaceAll(".* in (\\w+) at .*\n?", "$1 ").trim());
    }

    @Test
    public void nothingIsDrawnForAnotherItemOrAMapWithoutRedX() throws Exception {
        play(RED_X + "0 0 0 0");
        assertEquals("nothing drawn\nnothing drawn",
                play("minecraft:compass 0 0 0 minecraft:red_x 0 0 0 0") + "\n" + play(RED_X.replace("red_x", "player") + "0 0 0 0"));
    }

    @Test
    public void theLabelStaysInsideTheMapAndMovesAboveTheXNearTheBottom() throws Exception {
        assertEquals("88 Blocks in ffff3333 at 2.0,114.0\n128 Blocks in ffff3333 at 87.0,70.0",
                play(RED_X + "-128 120 0 0") + "\n" + play(RED_X + "127 0 -64 0"));
    }
}
