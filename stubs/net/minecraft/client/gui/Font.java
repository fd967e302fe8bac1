// Stand-in for Minecraft's font: 6 pixels a character.
package net.minecraft.client.gui;

import net.minecraft.network.chat.MutableComponent;

public class Font {
    public enum DisplayMode { NORMAL }

    public int width(MutableComponent text) { return 6 * text.getVisualOrderText().length(); }
}
