// Stand-in for Mojang's VertexConsumer: keeps the vertices it is given so the mod's code can run here.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class VertexConsumer {
    /** One vertex: position (after the pose), colour, texture coordinates, overlay, light and normal. */
    public static final class Vertex {
        public float x, y, z, u, v, nx, ny, nz;
        public int color, overlay, light;
    }

    public final List<Vertex> vertices = new ArrayList<>();

    private Vertex last() { return vertices.get(vertices.size() - 1); }

    public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        Vector3f p = pose.pose().transformPosition(new Vector3f(x, y, z));
        Vertex v = new Vertex();
        v.x = p.x;
        v.y = p.y;
        v.z = p.z;
        vertices.add(v);
        return this;
    }

    public VertexConsumer setColor(int r, int g, int b, int a) { last().color = a << 24 | r << 16 | g << 8 | b; return this; }
    public VertexConsumer setUv(float u, float v) { last().u = u; last().v = v; return this; }
    public VertexConsumer setOverlay(int overlay) { last().overlay = overlay; return this; }
    public VertexConsumer setLight(int light) { last().light = light; return this; }

    public VertexConsumer setNormal(PoseStack.Pose pose, float nx, float ny, float nz) {
        last().nx = nx;
        last().ny = ny;
        last().nz = nz;
        return this;
    }
}
