// Stand-in for Minecraft's map decoration.
package net.minecraft.world.level.saveddata.maps;

/**
 * x and y are ints here; Minecraft stores bytes from -128 to 127.
 */
public record MapDecoration(Holder type, int x, int y) {
    public record Holder(MapDecorationType value) {}
}
