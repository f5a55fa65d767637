// Stand-in for Mojang's PoseStack: plain replacement so the mod's code can run here.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/** The current transform; only the identity is used here. */
public class PoseStack {
    private final Pose pose = new Pose(new Matrix4f());

    public Pose last() { return pose; }

    public record Pose(Matrix4f pose) {
    }
}
