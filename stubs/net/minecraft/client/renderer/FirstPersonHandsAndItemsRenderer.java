// Stand-in for Minecraft's first-person renderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.state.level.FirstPersonHandsAndItemsRenderState;
import net.minecraft.world.item.ItemStack;

public class FirstPersonHandsAndItemsRenderer {
    public void renderMap(PoseStack pose, SubmitNodeCollector collector, int light, ItemStack item, boolean mainHand, FirstPersonHandsAndItemsRenderState state) {}
}
