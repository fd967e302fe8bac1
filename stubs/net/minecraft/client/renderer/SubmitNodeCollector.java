// Stand-in for Minecraft's render queue.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.gui.Font;

public class SubmitNodeCollector {
    public final List<String> texts = new ArrayList<>();

    public SubmitNodeCollector order(int order) { return this; }

    /**
     * Records a line instead of queuing the text to draw, and ignores the style arguments.
     */
    public void submitText(PoseStack pose, float x, float y, String text, boolean shadow, Font.DisplayMode mode, int light, int colour, int background, int outline) {
        float[] at = pose.pose;
        texts.add(String.format(Locale.ROOT, "%s in %08x at %.1f,%.1f", text, colour, at[0] + at[2] * x, at[1] + at[3] * y));
    }
}
