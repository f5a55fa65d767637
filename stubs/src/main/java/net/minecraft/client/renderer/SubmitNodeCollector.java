// Stand-in for Minecraft's SubmitNodeCollector: keeps what is submitted for drawing so the mod's code can run here.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.rendertype.RenderType;

public class SubmitNodeCollector {
    /** One submission: its render type, the model part it draws (if any) and the vertices it made. */
    public record Submission(RenderType renderType, @Nullable String part, VertexConsumer vertices) {
    }

    public final List<Submission> submissions = new ArrayList<>();

    @FunctionalInterface
    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer consumer);
    }

    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        VertexConsumer consumer = new VertexConsumer();
        renderer.render(poseStack.last(), consumer);
        submissions.add(new Submission(renderType, null, consumer));
    }

    /** A named model part drawn with the render type. */
    public void submitModelPart(PoseStack poseStack, RenderType renderType, String part) {
        submissions.add(new Submission(renderType, part, new VertexConsumer()));
    }
}
