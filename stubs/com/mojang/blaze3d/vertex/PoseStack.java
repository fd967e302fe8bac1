// Stand-in for Minecraft's pose stack.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>();
    public float[] pose = {0, 0, 1, 1};

    public void pushPose() { poses.push(pose.clone()); }
    public void popPose() { pose = poses.pop(); }
    /**
     * Drops z, unlike Minecraft, which transforms by a full matrix.
     */
    public void translate(float x, float y, float z) { pose[0] += pose[2] * x; pose[1] += pose[3] * y; }
    public void scale(float x, float y, float z) { pose[2] *= x; pose[3] *= y; }
}
