package net.mcreator.wellspring.client;

import java.util.Locale;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SimpleAnimatedParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SiftMoteParticle extends SimpleAnimatedParticle {
	private static final Logger LOGGER = LoggerFactory.getLogger("wellspring/siftmotes");
	/** Liczba klatek animacji w SpriteSet. */
	public static final int FRAME_COUNT = 8;

	// Licznik zywych czasteczek.
	public static int LIVE = 0;

	private final int framePeriod;
	private final float baseSize;
	private final int phaseOffset;
	private double wanderX;
	private double wanderY;
	private double wanderZ;
	private int nextWander;
	/**
	 * Guards LIVE so a particle removed more than once decrements it only once.
	 */
	private boolean counted;

	// Okresowe losowe rzuty (darty).
	private int nextDart;
	private int dartLeft;

	// KRZYWE WOBBLE - wspolczynniki liczone RAZ na czasteczke. Kazda os dostaje
	// dwie sinusoidy (druga z amplituda 45% pierwszej) i swoja faze start.
	private final double wobAmpX, wobAmpY, wobAmpZ;
	private final double wobFreqX1, wobFreqX2, wobFreqY1, wobFreqY2, wobFreqZ1, wobFreqZ2;
	private final double wobPhaseX, wobPhaseY, wobPhaseZ;

	protected SiftMoteParticle(ClientLevel world, double x, double y, double z, SpriteSet sprites, RandomSource r, int color) {
		super(world, x, y, z, sprites, 1.0F);

		// Mala losowa predkosc poczatkowa - staje sie tez pierwszym celem dryfu.
		// Start velocity is within ±0.0045 on X and Z and within ±0.00225 on Y.
		this.xd = (r.nextDouble() - 0.5D) * SiftMotes.HOVER_SPEED;
		this.yd = (r.nextDouble() - 0.5D) * SiftMotes.HOVER_SPEED * 0.5D;
		this.zd = (r.nextDouble() - 0.5D) * SiftMotes.HOVER_SPEED;
		this.wanderX = this.xd;
		this.wanderY = this.yd;
		this.wanderZ = this.zd;

		// Replaces the value passed to super. Friction 1.0 means the base tick never damps
		// velocity; only the drift and darts below change it.
		this.gravity = 0.0F;
		this.friction = 1.0F;

		// Czas zycia 500..999 tikow.
		lifetime = SiftMotes.LIFETIME_MIN + r.nextInt(SiftMotes.LIFETIME_SPREAD);

		// Co trzecia czasteczka jest wiekszym akcentem, reszta to drobinki.
		if (r.nextInt(SiftMotes.EVERY_NTH_IS_BIG) == 0) this.baseSize = SiftMotes.SIZE_BIG_MIN + r.nextFloat() * SiftMotes.SIZE_BIG_SPREAD;
		else this.baseSize = SiftMotes.SIZE_SMALL_MIN + r.nextFloat() * SiftMotes.SIZE_SMALL_SPREAD;
		this.quadSize = baseSize;

		// Zmienny okres i faza animacji - bez tego wszystkie czasteczki
		// zmienialyby klatke jednoczesnie i chmura mrugalaby calym zestawem.
		this.framePeriod = SiftMotes.FRAME_PERIOD_MIN + r.nextInt(SiftMotes.FRAME_PERIOD_SPREAD);
		// Phase shift of 0 to 21 ticks, shared by animation frames, size breathing and the slow Y
		// wave.
		this.phaseOffset = r.nextInt(22);
		this.nextWander = SiftMotes.WANDER_MIN + r.nextInt(SiftMotes.WANDER_SPREAD);

		// LOSOWE RZUTY - co ~30..119 tikow czasteczka dostaje impuls
		// w losowym kierunku i leci z nim przez 12 tikow.
		this.nextDart = SiftMotes.DART_MIN + r.nextInt(SiftMotes.DART_SPREAD);
		this.dartLeft = 0;

		// Dwie sinusoidy na os z losowa amplituda, czestotliwoscia i faza startu.
		this.wobAmpX = SiftMotes.WOBBLE_AMP * (0.6D + r.nextDouble() * 0.8D);
		this.wobAmpY = SiftMotes.WOBBLE_AMP * (0.4D + r.nextDouble() * 0.6D); // Y spokojniej
		this.wobAmpZ = SiftMotes.WOBBLE_AMP * (0.6D + r.nextDouble() * 0.8D);
		this.wobFreqX1 = 0.011D + r.nextDouble() * 0.017D;
		this.wobFreqX2 = 0.031D + r.nextDouble() * 0.041D;
		this.wobFreqY1 = 0.009D + r.nextDouble() * 0.015D;
		this.wobFreqY2 = 0.027D + r.nextDouble() * 0.037D;
		this.wobFreqZ1 = 0.013D + r.nextDouble() * 0.019D;
		this.wobFreqZ2 = 0.029D + r.nextDouble() * 0.043D;
		this.wobPhaseX = r.nextDouble() * Math.PI * 2D;
		this.wobPhaseY = r.nextDouble() * Math.PI * 2D;
		this.wobPhaseZ = r.nextDouble() * Math.PI * 2D;

		// Kolor ustalany RAZ przy spawnie; start niewidoczny, fade-in w tick().
		setColor(color);
		setAlpha(0.0F);
		counted = true;
		// Counted last, so a constructor that throws earlier leaves LIVE unchanged.
		LIVE++;
	}

	@Override
	public void tick() {
		// Losowy rzut: nowa predkosc na 12 tikow.
		if (dartLeft > 0) {
			dartLeft--;
		} else if (age >= nextDart) {
			RandomSource r = level.getRandom();
			// Dryf ciagnie predkosc tylko ~2.8% na tik, wiec impuls musi byc
			// wyraznie silniejszy od zwyklego dryfu.
			double speed = SiftMotes.HOVER_SPEED * SiftMotes.DART_MULTIPLIER;
			// Each component is up to ±0.054, six times the largest drift target of 0.009.
			xd = (r.nextDouble() - 0.5D) * 2.0D * speed;
			yd = (r.nextDouble() - 0.5D) * 2.0D * speed;
			zd = (r.nextDouble() - 0.5D) * 2.0D * speed;
			dartLeft = SiftMotes.DART_TICKS;
			// The next dart starts 30 to 119 ticks after this one begins.
			nextDart = age + SiftMotes.DART_MIN + r.nextInt(SiftMotes.DART_SPREAD);
		}

		super.tick();
		// super.tick removes the particle once age reaches lifetime, and then no further update is
		// made.
		if (this.removed) return;

		// Klatka z 8-klatkowego setu, z wlasnym okresem i faza czasteczki.
		int frame = (int) (((long) (age + phaseOffset) * FRAME_COUNT) / framePeriod) % FRAME_COUNT;
		if (frame < 0) frame += FRAME_COUNT;
		setSprite(sprites.get(frame, FRAME_COUNT - 1));

		// Oddychanie rozmiaru; fade-in przez pierwsze 10% zycia i fade-out
		// przez ostatnie 18%.
		float breath = 0.92F + 0.12F * (float) Math.sin((age + phaseOffset) * 0.09D);
		// Size breathes between 0.80 and 1.04 of baseSize.
		quadSize = baseSize * breath;
		float lifeFrac = (float) age / (float) lifetime;
		float fade;
		// Example: lifetime 600 fades in over ticks 0 to 59 and fades out from tick 492.
		if (lifeFrac < 0.10F) fade = lifeFrac / 0.10F;
		else if (lifeFrac > 0.82F) fade = (1.0F - lifeFrac) / 0.18F;
		else fade = 1.0F;
		// Keeps alpha from going negative if age passes lifetime.
		if (fade < 0.0F) fade = 0.0F;
		setAlpha(fade * SiftMotes.MAX_ALPHA);

		// DRYF - co losowy okres nowy kierunek celu dryfu. Predkosc zbliza sie
		// do celu o 2.8% na tik; glowny ruch robia wobble i losowe rzuty.
		if (age >= nextWander) {
			nextWander = age + SiftMotes.WANDER_MIN + level.getRandom().nextInt(SiftMotes.WANDER_SPREAD);
			RandomSource r2 = level.getRandom();
			wanderX = (r2.nextDouble() - 0.5D) * SiftMotes.HOVER_SPEED * 2.0D;
			wanderY = (r2.nextDouble() - 0.5D) * SiftMotes.HOVER_SPEED;
			wanderZ = (r2.nextDouble() - 0.5D) * SiftMotes.HOVER_SPEED * 2.0D;
		}
		// W czasie rzutu dryf nie hamuje impulsu.
		if (dartLeft <= 0) {
			// At 2.8% per tick, half the gap to the target closes in about 24 ticks.
			xd += (wanderX - xd) * SiftMotes.WANDER_LERP;
			yd += (wanderY - yd) * SiftMotes.WANDER_LERP;
			zd += (wanderZ - zd) * SiftMotes.WANDER_LERP;
		}

		// WOBBLE - dwie sinusoidy na os plus wolne falowanie w osi Y.
		double t = age;
		// Saved so that a particle beyond the camera limit is put back before it is removed.
		double prevX = x, prevY = y, prevZ = z;
		// Wobble is added straight to position, not to velocity. On X and Z it can move the
		// particle by up to about 0.22 blocks per tick.
		x += Math.sin(t * wobFreqX1 + wobPhaseX) * wobAmpX
				+ Math.sin(t * wobFreqX2 + wobPhaseX * 1.7D) * (wobAmpX * 0.45D);
		y += Math.sin(t * wobFreqY1 + wobPhaseY) * wobAmpY
				+ Math.sin(t * wobFreqY2 + wobPhaseY * 1.7D) * (wobAmpY * 0.45D)
				+ Math.sin((t + phaseOffset) * 0.05D) * SiftMotes.BOB_STRENGTH;
		z += Math.sin(t * wobFreqZ1 + wobPhaseZ) * wobAmpZ
				+ Math.sin(t * wobFreqZ2 + wobPhaseZ * 1.7D) * (wobAmpZ * 0.45D);

		// DYSTANS DO KAMERY - czasteczka dalej niz 66 blokow od kamery jest
		// cofana na poprzednia pozycje i usuwana.
		Vec3 cam = SiftMotes.camera;
		// Without a known camera position, no distance check is made.
		if (cam != null) {
			double dx = x - cam.x, dy = y - cam.y, dz = z - cam.z;
			// Squared distance compared with 66 * 66 = 4356, which avoids a square root.
			if (dx * dx + dy * dy + dz * dz > SiftMotes.CULL_DIST * SiftMotes.CULL_DIST) {
				x = prevX; y = prevY; z = prevZ;
				remove();
			}
		}
	}

	@Override
	public void remove() {
		if (counted) {
			counted = false;
			LIVE--;
		}
		super.remove();
	}

	public static class Provider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprites;
		private int created;
		private boolean errorLogged;

		public Provider(SpriteSet sprites) {
			this.sprites = sprites;
		}

		@Override
		public Particle createParticle(SimpleParticleType type, ClientLevel world, double x, double y, double z,
									   double vx, double vy, double vz, RandomSource r) {
			try {
				SiftMoteParticle p = new SiftMoteParticle(world, x, y, z, this.sprites, r,
						SiftMotes.colorFor(world, r));
				// Only successful creations are counted, and the count serves solely to log the
				// first one.
				created++;
				if (created == 1) {
					LOGGER.info("SiftMotes: pierwsza czasteczka utworzona - klatek w SpriteSet={}, rozmiar={}, kolor=0x{}",
							FRAME_COUNT, String.format(Locale.ROOT, "%.2f", p.quadSize),
								  Integer.toHexString(SiftMotes.colorFor(world, r)));
				}
				return p;
			} catch (Throwable t) {
				if (!errorLogged) {
					errorLogged = true;
					LOGGER.error("SiftMotes: createParticle rzucil wyjatek - czasteczki beda niewidoczne", t);
				}
				return null;
			}
		}
	}
}
