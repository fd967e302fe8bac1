// Stand-in for Minecraft's map decoration type.
package net.minecraft.world.level.saveddata.maps;

public record MapDecorationType(String assetId) {}
