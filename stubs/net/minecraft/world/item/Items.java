// Stand-in for Minecraft's items.
package net.minecraft.world.item;

public interface Items {
    String BURIED_TREASURE_MAP = "minecraft:buried_treasure_map";
}
