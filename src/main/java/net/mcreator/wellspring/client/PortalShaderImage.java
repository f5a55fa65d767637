package net.mcreator.wellspring.client;

/**
 * CPU rendering of the procedural portal image, written in shader style
 * (fract/mix/smoothstep).
 *
 * The hash wraps its inputs with period 16, so the noise repeats every 16 units.
 */
public final class PortalShaderImage {
    /** Period of the animation loop (seconds). */
    public static final float LOOP_TIME = 4f;
    /** Noise period. */
    public static final float PERIOD = 16f;
    /** Duration of the dark mass animation (seconds): 0 -> maximum -> 0. */
    public static final float INTRO_DURATION = 5f;
    /** Whole portal alpha. */
    public static final float PORTAL_ALPHA = 0.72f;

    private PortalShaderImage() {
    }

    private static float fract(float x) {
        // Uses floor, so negative inputs still land in [0, 1); fract(-0.25) = 0.75.
        return x - (float) Math.floor(x);
    }

    private static float mod(float x, float y) {
        // A floor-based modulo like GLSL mod. mod(-1, 16) = 15, where Java's % would give -1, so
        // negative coordinates keep the same period.
        return x - y * (float) Math.floor(x / y);
    }

    private static float smoothstep(float a, float b, float x) {
        // t is clamped to [0, 1]. When a > b the ramp runs backwards, which the eye mask relies
        // on.
        float t = Math.max(0f, Math.min(1f, (x - a) / (b - a)));
        return t * t * (3f - 2f * t);
    }

    private static float mix(float a, float b, float t) {
        return a * (1f - t) + b * t;
    }

    /**
     * Inputs are wrapped to [0, 16) first, so hash(x + 16, y, z) == hash(x, y, z) and all noise
     * built on it tiles every 16 units.
     */
    private static float hash(float px, float py, float pz) {
        px = mod(px, PERIOD);
        py = mod(py, PERIOD);
        pz = mod(pz, PERIOD);
        px = fract(px * 0.1311f);
        py = fract(py * 0.1031f);
        pz = fract(pz * 0.0973f);
        float d = px * (py + 33.33f) + py * (pz + 33.33f) + pz * (px + 33.33f);
        px += d;
        py += d;
        pz += d;
        return fract((px + py) * pz);
    }

    /**
     * Value noise: a trilinear blend of the eight lattice hashes around the point, with the
     * fractions eased by smoothstep. The result is in [0, 1).
     */
    private static float noise(float x, float y, float z) {
        float ix = (float) Math.floor(x);
        float iy = (float) Math.floor(y);
        float iz = (float) Math.floor(z);
        float fx = fract(x), fy = fract(y), fz = fract(z);
        fx = fx * fx * (3f - 2f * fx);
        fy = fy * fy * (3f - 2f * fy);
        fz = fz * fz * (3f - 2f * fz);
        return mix(
                mix(mix(hash(ix, iy, iz), hash(ix + 1, iy, iz), fx),
                        mix(hash(ix, iy + 1, iz), hash(ix + 1, iy + 1, iz), fx), fy),
                mix(mix(hash(ix, iy, iz + 1), hash(ix + 1, iy, iz + 1), fx),
                        mix(hash(ix, iy + 1, iz + 1), hash(ix + 1, iy + 1, iz + 1), fx), fy),
                fz);
    }

    /**
     * Three octaves with amplitudes 0.5 + 0.25 + 0.125 = 0.875, so the result is in [0, 0.875).
     * Callers divide by 0.875 to bring it to [0, 1).
     */
    private static float fbm(float x, float y, float z) {
        float f = 0f, amp = 0.5f;
        for (int i = 0; i < 3; i++) {
            f += amp * noise(x, y, z);
            x *= 2f;
            y *= 2f;
            z *= 2f;
            amp *= 0.5f;
        }
        return f;
    }

    /** Dark mass ("eye") radius over the intro: grows, dips, regrows, then fades to 0. */
    private static float darkMassSize(float time) {
        // Past INTRO_DURATION the eye stays gone. Unlike the background, time is not looped here.
        if (time >= INTRO_DURATION)
            return 0f;
        float n = time / INTRO_DURATION; // 0 -> 1

        float phase1_grow = smoothstep(0f, 0.28f, n) * 0.85f;
        float phase1_shrink = smoothstep(0.28f, 0.52f, n) * 0.35f;
        float phase2_regrow = smoothstep(0.52f, 0.72f, n) * 0.3f;
        float phase3_fade = smoothstep(0.72f, 1f, n);

        // Worked values: n=0.28 gives 0.85, n=0.52 gives 0.5, n=0.72 gives 0.8, then phase3 fades
        // it to 0 at n=1.
        float size = phase1_grow - phase1_shrink + phase2_regrow;
        size = Math.max(0f, Math.min(0.95f, size));
        size = mix(size, 0f, phase3_fade);
        return size;
    }

    private static int ch(float v) {
        // Clamped to [0, 1] first because the frame glow mixes toward values above 1. The +0.5
        // rounds to nearest, so 0.5 gives 128.
        return Math.max(0, Math.min(255, (int) (Math.max(0f, Math.min(1f, v)) * 255f + 0.5f)));
    }

    /** Renders a portal texture of wBlocks x hBlocks blocks at ppb pixels per block. */
    public static void render(float time, int wBlocks, int hBlocks, int ppb, float portalAlpha, int[] out) {
        // The pixel size is blocks times ppb; out must hold at least W*H ints.
        renderPx(time, wBlocks * ppb, hBlocks * ppb, portalAlpha, out);
    }

    /**
     * Renders a portal texture of the size W x H (pixels) as ARGB.
     * out[row * W + i]: row 0 = top of the portal, i = horizontal position.
     */
    public static void renderPx(float time, int W, int H, float portalAlpha, int[] out) {
        // Number of procedural cells along the portal height. With a 64 px high texture, each cell
        // is one texel.
        final float pixels = 64f;
        float aspect = (float) W / (float) H;
        float cx = 0.5f * aspect;
        float cy = 0.5f;

        // The background loops every LOOP_TIME seconds. t*PERIOD sweeps the noise offset across
        // exactly one 16-unit period, so the loop has no seam.
        float t = fract(time / LOOP_TIME);
        float size = darkMassSize(time);

        for (int row = 0; row < H; row++) {
            // Output row 0 is the top, so y is flipped to put 0 at the bottom, as in shader space.
            float fy = H - 1 - row + 0.5f; // vertical coord in the desired plane (0=bottom)
            for (int i = 0; i < W; i++) {
                float fx = i + 0.5f;
                float nx = fx / W;
                float ny = fy / H;

                // PROCEDURAL COORDS: snapped to a grid of 'pixels' cells along the height
                float px = (float) Math.floor(fx / H * pixels) / pixels;
                // Both axes divide by H so cells stay square. px then runs 0..aspect, which is why
                // cx is 0.5 * aspect.
                float py = (float) Math.floor(fy / H * pixels) / pixels;

                // COLOR BG PORTAL
                float n = fbm(px * 8f, py * 8f + t * PERIOD, t * PERIOD) / 0.875f;
                // Three smoothstep bands blend the base blue toward near-white as normalised noise
                // rises.
                float r = 0.18f, g = 0.6f, b = 0.75f;
                float w = smoothstep(0.20f, 0.50f, n);
                r = mix(r, 0.40f, w);
                g = mix(g, 0.85f, w);
                b = mix(b, 0.92f, w);
                w = smoothstep(0.45f, 0.70f, n);
                r = mix(r, 0.75f, w);
                g = mix(g, 0.96f, w);
                b = mix(b, 0.99f, w);
                w = smoothstep(0.75f, 0.95f, n);
                r = mix(r, 0.98f, w);
                g = mix(g, 1.00f, w);
                b = mix(b, 1.00f, w);

                // DARK MASS "EYE"
                float dx = px - cx;
                // The 2.35 stretch on dy makes the eye an ellipse, wider than it is tall.
                float dy = (py - 0.5f) * 2.35f;
                float dist = (float) Math.sqrt(dx * dx + dy * dy);
                // Edge noise uses unlooped time, so the eye's outline keeps shifting through the
                // whole intro.
                float en = fbm(px * 5f, py * 5f, time * 0.4f);
                // en is in [0, 0.875), so the noise term runs from about -1.24 to -0.03. It only
                // ever shrinks the eye below size.
                float thr = size + (en - 0.9f) * 1.38f;
                // The edges are reversed, so mask is 1 inside (dist < thr - 0.04) and 0 beyond thr
                // + 0.06.
                float mask = smoothstep(thr + 0.06f, thr - 0.04f, dist);
                r = mix(r, 0.03f, mask);
                g = mix(g, 0.07f, mask);
                b = mix(b, 0.12f, mask);

                // FRAME GLOW
                float ex = Math.abs(nx - 0.5f) * 2f;
                float ey = Math.abs(ny - 0.5f) * 2f;
                // The 8th power keeps glow near zero away from the border: ex=0.9 gives 0.43,
                // ex=0.5 gives 0.004.
                float frame = Math.max((float) Math.pow(ex, 8.0), (float) Math.pow(ey, 8.0));
                // Targets above 1 with at most 0.35 weight push the edges toward white; ch clamps
                // the overflow.
                r = mix(r, 1.50f, frame * 0.35f);
                g = mix(g, 1.90f, frame * 0.35f);
                b = mix(b, 2.00f, frame * 0.35f);

                // Brighter background noise is slightly more opaque, from 85% to 100% of
                // portalAlpha.
                float a = portalAlpha * mix(0.85f, 1.0f, n);
                // ARGB with alpha in the top byte.
                out[row * W + i] = (ch(a) << 24) | (ch(r) << 16) | (ch(g) << 8) | ch(b);
            }
        }
    }
}
