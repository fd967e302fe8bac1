// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.item.ItemStack;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Level level;
    public final Font font = new Font();
    public IntegratedServer singleplayerServer;

    public record Player(ItemStack getMainHandItem, double getX, double getZ) {}
    /**
     * dimension() gives a String here, unlike Minecraft, where it is a ResourceKey.
     */
    public record Level(String dimension) {}

    public static Minecraft getInstance() { return INSTANCE; }
    public IntegratedServer getSingleplayerServer() { return singleplayerServer; }
}
