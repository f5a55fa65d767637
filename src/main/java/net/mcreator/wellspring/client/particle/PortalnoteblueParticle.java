package net.mcreator.wellspring.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A blue note flying toward the portal frame by the velocity it is sent with. AncientCityPortalPuzzle
 * counts on this life, friction and rise: over 10 ticks friction 0.98 carries it 9.15 times its
 * velocity, and it rises 0.22 besides.
 */
public class PortalnoteblueParticle extends SingleQuadParticle {
	private static final int LIFETIME = 10;
	private static final double RISE = 0.22;

	protected PortalnoteblueParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
		super(level, x, y, z, xd, yd, zd);
		pickSprite(sprites);
		this.lifetime = LIFETIME;
		this.friction = 0.98f;
		this.gravity = 0f;
	}

	@Override
	public void tick() {
		super.tick();
		// The rise is spread evenly over the life.
		if (!removed)
			y += RISE / LIFETIME;
	}

	public static ParticleProvider<SimpleParticleType> provider(SpriteSet sprites) {
		return (type, level, x, y, z, xd, yd, zd, random) -> new PortalnoteblueParticle(level, x, y, z, xd, yd, zd, sprites);
	}
}
