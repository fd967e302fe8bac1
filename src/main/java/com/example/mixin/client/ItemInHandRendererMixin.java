/*
 * Draws the distance to the treasure onto a map held in first person. It runs right after the map
 * itself is rendered and reads the cached marker pixel and distance from the client tick handler.
 * The label is centered under the marker, kept inside the map, and colored by how far away the
 * treasure is.
 */
package com.example.mixin.client;

import com.example.client.TreasureBlockDistanceClient;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.FirstPersonHandsAndItemsRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.FirstPersonHandsAndItemsRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FirstPersonHandsAndItemsRenderer.class)
public class ItemInHandRendererMixin {

    @Inject(
        method = "renderMap",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/MapRenderer;render(" +
                     "Lnet/minecraft/client/renderer/state/MapRenderState;" +
                     "Lcom/mojang/blaze3d/vertex/PoseStack;" +
                     "Lnet/minecraft/client/renderer/SubmitNodeCollector;" +
                     "ZI)V",
            shift = At.Shift.AFTER
        )
    )
    private void treasureBlockDistance$renderDistance(
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            int packedLight,
            ItemStack item,
            boolean isMainHand,
            FirstPersonHandsAndItemsRenderState state,
            CallbackInfo ci) {

        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null) return;

        // This returns before pushPose, so the pose stack stays balanced when nothing is drawn.
        if (!TreasureBlockDistanceClient.isTreasureFound()) return;

        double dist = TreasureBlockDistanceClient.getTreasureDistance();

        String label;
        // Within 5 blocks the count is replaced by a found message. Otherwise the distance is
        // rounded, so 12.6 shows as "13 Blocks".
        if (dist <= 5) {
            label = "TREASURE FOUND!";
        } else {
            label = Math.round(dist) + " Blocks";
        }

        MutableComponent text = Component.literal(label);
        Font font = minecraft.font;

        // The bands are at most 5, 10, 25, 50, and above 50, checked in ascending order so the
        // first match wins.
        int textColor;
        if (dist <= 5) {
            textColor = 0xFF33FF66;
        } else if (dist <= 10) {
            textColor = 0xFFFFFF00;
        } else if (dist <= 25) {
            textColor = 0xFFFFFF00;
        } else if (dist <= 50) {
            textColor = 0xFFFFAA00;
        } else {
            textColor = 0xFFFF3333;
        }

        // These are map pixel units, with text drawn at 0.65 of its font size.
        float mapBlockSize = 128.0f;
        float mapScale = 0.65f;

        float markerX = TreasureBlockDistanceClient.getTreasureMapX();
        float markerY = TreasureBlockDistanceClient.getTreasureMapY();

        float textW = font.width(text);

        // Center the label under the treasure marker, keeping it inside the map edges
        float x = markerX - (textW * mapScale) / 2.0f;
        float y = markerY + 6.0f;

        float minXInMap = 2.0f;
        // For example, a 40-wide label is 26 pixels wide once scaled, so x is clamped to the range
        // 2 to 100. A marker at 74 gives x 61, and a marker at 10 gives -3, which is raised to 2.
        float maxXInMap = mapBlockSize - 2.0f - (textW * mapScale);

        if (x < minXInMap) x = minXInMap;
        if (x > maxXInMap) x = maxXInMap;
        // Near the bottom edge the label moves above the marker. A marker at 124 would put y at
        // 130, past 120, so the label goes to 114.
        if (y > mapBlockSize - 8.0f) y = markerY - 10.0f;

        poseStack.pushPose();
        poseStack.translate(x, y, -0.025f);
        // From here on, one font unit equals 0.65 map pixels, with the origin at (x, y).
        poseStack.scale(mapScale, mapScale, -1.0f);
        poseStack.translate(0, 0, 0.1f);
        
        // The text is drawn with a shadow and a translucent background, and it takes the map's
        // packed light.
        submitNodeCollector.
        	order(2)
        	.submitText(poseStack,
                           0, 0,
                           text.getVisualOrderText(),
                           true,
                           Font.DisplayMode.NORMAL,
                           packedLight,
                           textColor,
                           0x90000000,
                           0);
        // This restores the pose, so the translation and scale do not leak into later rendering in
        // renderMap.
        poseStack.popPose();
    }
}
