// Stand-in for Minecraft's first-person render state.
package net.minecraft.client.renderer.state.level;

public class FirstPersonHandsAndItemsRenderState {}
