// Stand-in for Minecraft's ParticleEngine: plain replacement so the mod's code can run here.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;

/** Makes particles through the provider registered for their type, and ticks the live ones. */
public class ParticleEngine {
    private static final List<TextureAtlasSprite> BLANK_FRAMES = IntStream.range(0, 8).mapToObj(TextureAtlasSprite::new).toList();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();

    /** The host's own providers of the vanilla particles the mod shows. */
    public ParticleEngine() {
        register(ParticleTypes.SOUL, sprites -> (options, level, x, y, z, xd, yd, zd, random) -> new SingleQuadParticle(level, x, y, z, xd, yd, zd) {
        });
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.create(new SpriteSet() {
            @Override public TextureAtlasSprite get(int age, int lifetime) { return BLANK_FRAMES.get(Math.min(age, lifetime) * (BLANK_FRAMES.size() - 1) / Math.max(1, lifetime)); }
            @Override public TextureAtlasSprite get(RandomSource random) { return BLANK_FRAMES.get(random.nextInt(BLANK_FRAMES.size())); }
        }));
    }

    @SuppressWarnings("unchecked")
    public Particle createParticle(ParticleOptions options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
        Particle particle = provider == null ? null : provider.createParticle(options, level, x, y, z, xd, yd, zd, level.getRandom());
        // The particle joins the live list at once and with no cap on count, whereas the game
        // queues new particles until its next tick and caps how many can be live.
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void tick() {
        for (Particle p : List.copyOf(particles)) p.tick();
        particles.removeIf(p -> !p.isAlive());
    }
}
