// Stand-in for Minecraft's literal text.
package net.minecraft.network.chat;

public record MutableComponent(String getVisualOrderText) implements Component {}
