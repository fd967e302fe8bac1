// Stand-in for Minecraft's first-person renderer.
package net.minecraft.client.renderer;

public class FirstPersonHandsAndItemsRenderer {}
