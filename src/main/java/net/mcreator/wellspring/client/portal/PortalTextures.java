package net.mcreator.wellspring.client.portal;

import com.mojang.blaze3d.platform.NativeImage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.wellspring.client.PortalShaderImage;
import net.mcreator.wellspring.portal.PortalRect;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

/**
 * Dynamic portal textures, one per portal rectangle, rendered on the CPU by
 * PortalShaderImage and released once unused for a while.
 *
 * Each texture is 64 px high with a width following the portal's aspect ratio.
 */
public final class PortalTextures {
    /** Minimum interval between texture updates (~30 Hz). */
    private static final long UPDATE_MS = 33L;
    /** Texture expires after not being used for this many ticks. */
    private static final long IDLE_TICKS = 100L;

    /** One portal rectangle = one dynamic texture. */
    public static final class Group {
        public final Identifier id;
        final DynamicTexture texture;
        final int pw, ph; // ph fixed at 64, pw scaled to the portal's aspect ratio
        final int[] buf;
        final long birthTick;
        long lastUseTick;
        long lastUpdateMs = 0;

        Group(PortalRect r, long nowTick) {
            this.ph = 64;
            // Width follows the portal's aspect at a fixed 64 px height, clamped to 8..1024. A 4x5
            // portal gives round(64*4/5) = 51 px.
            this.pw = Math.max(8, Math.min(1024, Math.round(ph * r.w() / (float) r.h())));
            this.buf = new int[pw * ph];
            this.birthTick = nowTick;
            this.lastUseTick = nowTick;
            // The ever-increasing counter gives each group its own id, so textures of different
            // rectangles never share a name.
            this.id = Identifier.parse("wellspring:dynamic/thesift_portal_" + (counter++));
            this.texture = new DynamicTexture(() -> "wellspring_thesift_portal", pw, ph, true);
            Minecraft.getInstance().getTextureManager().register(id, texture);
        }

        /** Redraws the whole texture and uploads it, at most once per UPDATE_MS. */
        void update(Level level, float partialTick) {
            // Marked as used even when the redraw below is throttled, so cleanup only drops
            // textures nobody asked for.
            lastUseTick = level.getGameTime();
            long now = System.currentTimeMillis();
            // Throttled by wall clock. Every block of one portal calls get() each frame, but only
            // the first call within 33 ms redraws.
            if (now - lastUpdateMs < UPDATE_MS)
                return;
            lastUpdateMs = now;

            // Seconds since this group was created, at 20 ticks per second. The eye intro
            // therefore replays whenever a texture is recreated.
            float time = (level.getGameTime() - birthTick + partialTick) / 20f;
            PortalShaderImage.renderPx(time, pw, ph, PortalShaderImage.PORTAL_ALPHA, buf);

            // Copied row by row; buf row 0 is the portal top, matching image y=0.
            NativeImage img = texture.getPixels();
            if (img == null)
                return;
            for (int y = 0; y < ph; y++) {
                for (int x = 0; x < pw; x++) {
                    int argb = buf[y * pw + x];
                    img.setPixel(x, y, argb);
                }
            }
            texture.upload();
        }

        void close() {
            Minecraft.getInstance().getTextureManager().release(id);
        }
    }

    private static int counter = 0;
    /**
     * Keyed by PortalRect. A rectangle that changes maps to a new group, and the old one expires
     * through cleanup.
     */
    private static final Map<PortalRect, Group> GROUPS = new HashMap<>();

    public static Group get(Level level, PortalRect rect, float partialTick) {
        Group g = GROUPS.get(rect);
        if (g == null) {
            g = new Group(rect, level.getGameTime());
            GROUPS.put(rect, g);
        }
        g.update(level, partialTick);
        return g;
    }

    /** Releases textures that have not been used for a while, or all of them once there is no level. */
    static void cleanup() {
        if (GROUPS.isEmpty())
            return;
        Minecraft mc = Minecraft.getInstance();
        // Without a level there is no game time to compare against, so every texture is released.
        if (mc.level == null) {
            for (Group g : GROUPS.values()) g.close();
            GROUPS.clear();
            return;
        }
        long now = mc.level.getGameTime();
        Iterator<Map.Entry<PortalRect, Group>> it = GROUPS.entrySet().iterator();
        while (it.hasNext()) {
            Group g = it.next().getValue();
            // IDLE_TICKS of 100 is about 5 seconds without a get() call.
            if (now - g.lastUseTick > IDLE_TICKS) {
                g.close();
                it.remove();
            }
        }
    }

    private PortalTextures() {
    }
}
