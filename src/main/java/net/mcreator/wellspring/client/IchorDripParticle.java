/*
 * Client particle for ichor drops: the Provider builds one per spawn request, passing on the
 * position, velocity and its sprite set.
 */
package net.mcreator.wellspring.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

/**
 * A falling drop of ichor, pale yellow like the ichor fog.
 */
public class IchorDripParticle extends SingleQuadParticle {
	protected IchorDripParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
		super(level, x, y, z, xd, yd, zd);
		pickSprite(sprites);
		// Each hex channel divided by 255 gives roughly 0.96, 0.94 and 0.58 for red, green and
		// blue.
		setColor(0xF5 / 255f, 0xF0 / 255f, 0x93 / 255f);
		// Gravity pulls the drop down each tick, and it disappears after 40 ticks, two seconds at
		// 20 ticks per second.
		this.gravity = 0.06f;
		this.lifetime = 40;
		this.quadSize = 0.08f;
	}

	public static class Provider implements ParticleProvider<SimpleParticleType> {
		/**
		 * The sprite set given at registration, shared by every particle this provider creates.
		 */
		private final SpriteSet sprites;

		public Provider(SpriteSet sprites) {
			this.sprites = sprites;
		}

		@Override
		public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd,
				RandomSource random) {
			return new IchorDripParticle(level, x, y, z, xd, yd, zd, sprites);
		}
	}
}
