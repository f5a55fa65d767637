/*
 * Turns five coloured note blocks into a portal puzzle. Placing one of them on chiseled deepslate
 * registers an emitter that streams note particles toward nearby target blocks. When five sit two
 * apart on one line in the right order relative to a reinforced deepslate frame, the frame is
 * broken, music plays, and the notes glow with light blocks and dust. After a charge delay, the
 * frame's bounding box is filled with portal blocks from the outside in. All delayed work goes
 * through a shared task list keyed by server tick count and run from the post-tick handler, and
 * the static maps are cleared when the server stops.
 */
package net.mcreator.wellspring.puzzle;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.wellspring.init.WellspringModBlocks;
import net.mcreator.wellspring.init.WellspringModParticleTypes;
import net.mcreator.wellspring.init.WellspringModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.slf4j.Logger;

@EventBusSubscriber
public class AncientCityPortalPuzzle {

	private static final Logger LOGGER = LogUtils.getLogger();
	/**
	 * While true, every dbg call logs at info level.
	 */
	private static final boolean DEBUG = true;

	/**
	 * The scan box spans -12..12 on X and Z and -3..16 on Y around its centre, so one scan makes
	 * 25*25*20 = 12500 block lookups.
	 */
	private static final int SCAN_H = 12;
	private static final int SCAN_DOWN = 3;
	private static final int SCAN_UP = 16;

	/**
	 * Notes stand two blocks apart, so a line of five covers nine blocks.
	 */
	private static final int SPACING = 2;

	/**
	 * 700 ticks sets both how long vanilla music is stopped and how long the note highlight lasts.
	 */
	private static final int MUSIC_TICKS = 700;
	private static final float MUSIC_VOLUME = 2.5f;

	private static final int CHARGE_TICKS = 280;

	/**
	 * Fill delays run from 0 for the outermost ring up to 60 for the innermost cells.
	 */
	private static final int FILL_TICKS = 60;
	/**
	 * Shrinks the filled area on every side of the frame's bounding box; 0 fills the whole box.
	 */
	private static final int RING_INSET = 0;

	/**
	 * Used as the gap in ticks between successive hops of one launched particle path.
	 */
	private static final int PARTICLE_LIFETIME = 10;

	/**
	 * Each hop's displacement is divided by this to get the velocity passed to sendParticles.
	 */
	private static final double PARTICLE_DRIFT_SUM = 9.15;

	/**
	 * Taken off the vertical hop displacement before the division, lowering vy by 0.22/9.15, about
	 * 0.024.
	 */
	private static final double PARTICLE_RISE = 0.22;

	/**
	 * These three arrays are indexed by intensity minus one: index 0 sends 1 particle every 16
	 * ticks in 6 hops, and index 5 (boost) sends 3 every 4 ticks in 3 hops.
	 */
	private static final int[] INTERVAL = {16, 13, 10, 8, 6, 4};
	private static final int[] COUNT = {1, 1, 2, 2, 2, 3};

	private static final int[] HOPS = {6, 5, 5, 4, 4, 3};

	private static final float SFX_VOLUME = 1.5f;

	/**
	 * Light fades from 14 down to 8, one level per step, so a fade has seven steps.
	 */
	private static final int GLOW_PEAK = 15;
	private static final int GLOW_REST = 8;

	/**
	 * The first glow holds at 15 for 60 ticks, then reaches 14 at tick 66 and 8 at tick 102.
	 */
	private static final int GLOW_HOLD_TICKS = 60;
	private static final int GLOW_FADE_STEP = 6;

	// dust colours, in the same order as sequence()
	private static final int[] NOTE_COLORS = {
			0xFF2A2A,
			0xFFD020,
			0x30E040,
			0x30A0FF,
			0xB050FF
	};

	/**
	 * Indexed by position in sequence(), so each colour pulses at its own tick after the highlight
	 * starts; the fifth pulses at 272, just before the 280-tick ignition.
	 */
	private static final int[] PULSE_AT = {160, 190, 208, 248, 272};
	/**
	 * A pulse shows ramp-level dust for 10 ticks, then peak-level dust for 30.
	 */
	private static final int PULSE_RAMP_TICKS = 10;
	private static final int PULSE_PEAK_TICKS = 30;

	private static final int PULSE_COUNT_RAMP = 10;
	private static final int PULSE_COUNT_PEAK = 22;

	/**
	 * Compared as a squared distance, 9216, against block positions.
	 */
	private static final int STOP_MUSIC_RADIUS = 96;

	private static ParticleOptions noteParticle() {
		return WellspringModParticleTypes.PORTALNOTEBLUE.get();
	}

	private static void dbg(String m) {
		if (DEBUG) LOGGER.info("[PortalPuzzle] {}", m);
	}

	/**
	 * next is the server tick of the emitter's next burst; it starts at 0, so a new emitter fires
	 * on the next tick pass. boost forces intensity 6.
	 */
	private static final class Emitter {
		final ServerLevel level;
		final BlockPos pos;
		final List<Vec3> aims;
		long next;
		boolean boost;
		Emitter(ServerLevel level, BlockPos pos, List<Vec3> aims) {
			this.level = level;
			this.pos = pos;
			this.aims = aims;
		}
	}
	/**
	 * tick is an absolute server tick count, not a delay.
	 */
	private record Task(long tick, Runnable run) {}

	/**
	 * Particles are drawn from start until until, and pulseStart stays -1 until pulse() stamps it.
	 */
	private static final class Highlight {
		final ServerLevel level;
		final long start;
		final long until;
		final int color;
		long pulseStart = -1;
		Highlight(ServerLevel level, long start, long until, int color) {
			this.level = level; this.start = start; this.until = until; this.color = color;
		}
		ServerLevel level() { return level; }
		long start() { return start; }
		long until() { return until; }
		int color() { return color; }
	}

	/**
	 * Keyed by dimension and position, so placing a note again at the same spot replaces its
	 * emitter.
	 */
	private static final Map<GlobalPos, Emitter> EMITTERS = new HashMap<>();
	private static final List<Task> TASKS = new ArrayList<>();
	private static final Map<GlobalPos, Highlight> HIGHLIGHTS = new HashMap<>();

	/**
	 * The task runs in the first post-tick pass whose tick count has reached the current count
	 * plus delay.
	 */
	private static void schedule(ServerLevel level, int delay, Runnable r) {
		TASKS.add(new Task(level.getServer().getTickCount() + delay, r));
	}

	/**
	 * The static collections hold ServerLevel references and pending tasks that would otherwise
	 * outlive the server.
	 */
	@SubscribeEvent
	public static void onServerStopping(ServerStoppingEvent event) {
		EMITTERS.clear();
		TASKS.clear();
		HIGHLIGHTS.clear();
	}

	/**
	 * A fresh array each call; its order is the required note order and also indexes NOTE_COLORS
	 * and PULSE_AT.
	 */
	private static Block[] sequence() {
		return new Block[]{
				WellspringModBlocks.NOTEBLOCKCZERWONY.get(),
				WellspringModBlocks.NOTEBLOCKZOLTY.get(),
				WellspringModBlocks.NOTEBLOCKZIELONY.get(),
				WellspringModBlocks.NOTEBLOCKNIEBIESKI.get(),
				WellspringModBlocks.NOTEBLOCKFIOLETOWY.get()};
	}

	@SubscribeEvent
	public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
		// Client-side placements are ignored.
		if (!(event.getLevel() instanceof ServerLevel level)) return;
		BlockPos pos = event.getPos();
		Block placedBlock = event.getPlacedBlock().getBlock();
		boolean ours = false;
		for (Block s : sequence())
			ours |= s == placedBlock;
		if (!ours) return;
		dbg("postawiono noteblock " + placedBlock + " na " + pos.toShortString()
				+ ", pod nim: " + level.getBlockState(pos.below()).getBlock());

		// The note must also stand on chiseled deepslate, so a loose note gets neither an emitter
		// nor a line check.
		if (!isPuzzleBlock(level, pos)) {
			dbg("ODRZUCONO: pod noteblockiem musi byc minecraft:chiseled_deepslate");
			return;
		}

		// The emitter is registered even if no full line exists, so each valid note emits on its
		// own.
		registerEmitter(level, pos);

		// Z is checked only when no X window charges the portal.
		if (!tryAxis(level, pos, Direction.Axis.X))
			tryAxis(level, pos, Direction.Axis.Z);
	}

	private static boolean isPuzzleBlock(ServerLevel level, BlockPos pos) {
		Block b = level.getBlockState(pos).getBlock();
		boolean ours = false;
		for (Block s : sequence())
			if (s == b) {
				ours = true;
				break;
			}
		return ours && level.getBlockState(pos.below()).is(Blocks.CHISELED_DEEPSLATE);
	}

	/**
	 * The placed note may be any of the five, so j tries each window that contains it; j=0 makes
	 * it window index 0 and j=4 makes it index 4.
	 */
	private static boolean tryAxis(ServerLevel level, BlockPos placed, Direction.Axis axis) {
		Direction pos = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
		Direction neg = pos.getOpposite();
		Block[] seq = sequence();
		for (int j = 0; j < 5; j++) {
			BlockPos start = placed.relative(neg, SPACING * j);

			List<BlockPos> window = new ArrayList<>();
			boolean full = true;
			for (int k = 0; k < 5; k++) {
				BlockPos p = start.relative(pos, SPACING * k);
				if (!isPuzzleBlock(level, p)) {
					full = false;
					break;
				}
				window.add(p);
			}
			if (!full) continue;
			dbg("os " + axis + ": komplet 5 noteblockow od " + start.toShortString());

			// The middle note is the reference point for the frame scan, the sounds and the boost
			// radius.
			BlockPos center = window.get(2);
			List<BlockPos> frame = new ArrayList<>();
			// Returns the sign of the frame's side across the line, or 0 when no usable frame
			// exists.
			int side = findPortal(level, center, axis, frame);
			if (side == 0) {
				dbg("ODRZUCONO: nie znaleziono reinforced_deepslate w zasiegu " + SCAN_H);
				continue;
			}
			// The first sequence block sits at the end of the window that is on the right of a
			// player standing at the notes and facing the frame. With the frame at negative Z on
			// the X axis, that is the east end, window index 4.
			boolean rightIsPositive = axis == Direction.Axis.X ? side < 0 : side > 0;
			boolean ok = true;
			// With rightIsPositive, seq[0] must be at window index 4; e.g. a line along X with its
			// frame at negative Z needs the red note at the east end.
			for (int k = 0; k < 5 && ok; k++) {
				BlockPos p = rightIsPositive ? window.get(4 - k) : window.get(k);
				if (level.getBlockState(p).getBlock() != seq[k]) ok = false;
			}
			if (ok) {
				// Returning true stops both the remaining windows and the Z check, so one
				// placement charges at most once.
				onCharged(level, center, frame, window);
				return true;
			}
			dbg("ODRZUCONO: zla kolejnosc (strona portalu " + side + ")");
		}
		return false;
	}

	/**
	 * Sums each reinforced block's offset across the line; the sign picks the side. Blocks at z-10
	 * (ten of them) and z+3 (two) give -100+6 = -94, so side -1 and only the z-10 blocks form the
	 * frame. No blocks, or a zero sum, returns 0.
	 */
	private static int findPortal(ServerLevel level, BlockPos center,
			Direction.Axis lineAxis, List<BlockPos> frame) {
		List<BlockPos> all = new ArrayList<>();
		scanReinforced(level, center, all);
		long sum = 0;
		for (BlockPos p : all)
			sum += lineAxis == Direction.Axis.X
					? p.getZ() - center.getZ() : p.getX() - center.getX();
		if (all.isEmpty() || sum == 0) return 0;
		int side = sum > 0 ? 1 : -1;
		for (BlockPos p : all) {
			int off = lineAxis == Direction.Axis.X
					? p.getZ() - center.getZ() : p.getX() - center.getX();
			// Blocks level with the line (offset 0) and those on the other side are left out of
			// the frame.
			if (off * side > 0) frame.add(p);
		}
		// ignite() fills only a frame that lies in one plane, so any other frame is not charged.
		boolean flatX = frame.stream().allMatch(p -> p.getX() == frame.get(0).getX());
		boolean flatZ = frame.stream().allMatch(p -> p.getZ() == frame.get(0).getZ());
		return frame.isEmpty() || !(flatX || flatZ) ? 0 : side;
	}

	private static void scanReinforced(ServerLevel level, BlockPos center, List<BlockPos> out) {
		scanBlock(level, center, Blocks.REINFORCED_DEEPSLATE, out);
	}

	/**
	 * Order is X outer, then Z, then Y; positions in unloaded chunks are skipped.
	 */
	private static void scanBlock(ServerLevel level, BlockPos center, Block block, List<BlockPos> out) {
		for (int dx = -SCAN_H; dx <= SCAN_H; dx++)
			for (int dz = -SCAN_H; dz <= SCAN_H; dz++)
				for (int dy = -SCAN_DOWN; dy <= SCAN_UP; dy++) {
					BlockPos p = center.offset(dx, dy, dz);
					if (level.hasChunkAt(p) && level.getBlockState(p).is(block)) out.add(p);
				}
	}

	/**
	 * CHISELEDRAMA targets come first, with reinforced deepslate only as a fallback; with no
	 * targets no emitter is made. Aims are built once and not refreshed when blocks change.
	 */
	private static void registerEmitter(ServerLevel level, BlockPos pos) {
		List<BlockPos> targets = new ArrayList<>();
		scanBlock(level, pos, WellspringModBlocks.CHISELEDRAMA.get(), targets);
		if (targets.isEmpty()) scanReinforced(level, pos, targets);
		if (targets.isEmpty()) return;
		EMITTERS.put(GlobalPos.of(level.dimension(), pos),
				new Emitter(level, pos, buildAims(targets, pos)));
	}

	/**
	 * Each target becomes an aim point at its block centre, with adjustments when the targets form
	 * a flat wall.
	 */
	private static List<Vec3> buildAims(List<BlockPos> targets, BlockPos from) {
		int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE,
				minY = Integer.MAX_VALUE, maxY = Integer.MIN_VALUE,
				minZ = Integer.MAX_VALUE, maxZ = Integer.MIN_VALUE;
		for (BlockPos t : targets) {
			minX = Math.min(minX, t.getX());
			maxX = Math.max(maxX, t.getX());
			minY = Math.min(minY, t.getY());
			maxY = Math.max(maxY, t.getY());
			minZ = Math.min(minZ, t.getZ());
			maxZ = Math.max(maxZ, t.getZ());
		}
		boolean planeX = minX == maxX;
		boolean planeZ = minZ == maxZ;
		List<Vec3> aims = new ArrayList<>();
		for (BlockPos t : targets) {
			double ax = t.getX() + 0.5, ay = t.getY() + 0.5, az = t.getZ() + 0.5;
			// With targets in one X plane, e.g. x=10 and the note at x=5, ax becomes 10.5-0.85 =
			// 9.65, in front of the wall on the note's side; when both X and Z are flat, X wins.
			if (planeX) ax = minX + 0.5 + (from.getX() >= minX ? 1 : -1) * 0.85;
			else if (planeZ) az = minZ + 0.5 + (from.getZ() >= minZ ? 1 : -1) * 0.85;

			// Spans wider than 3 are clamped inward, e.g. minY 60 and maxY 66 keep ay within
			// 61.3..64.7.
			if (planeX && maxZ - minZ > 3) az = Math.max(minZ + 1.3, Math.min(maxZ - 0.3, az));
			if (planeZ && maxX - minX > 3) ax = Math.max(minX + 1.3, Math.min(maxX - 0.3, ax));
			if (maxY - minY > 3) ay = Math.max(minY + 1.3, Math.min(maxY - 1.3, ay));
			aims.add(new Vec3(ax, ay, az));
		}
		return aims;
	}

	/**
	 * Counts emitters in the same level at the same Y within 8 blocks on X and Z, itself included,
	 * then clamps to 1..5; four nearby notes give index 3, which is 2 particles every 8 ticks over
	 * 4 hops.
	 */
	private static int intensity(Emitter e) {
		if (e.boost) return 6;
		int n = 0;
		for (Emitter o : EMITTERS.values())
			if (o.level == e.level && o.pos.getY() == e.pos.getY() &&
					Math.abs(o.pos.getX() - e.pos.getX()) <= 8 &&
					Math.abs(o.pos.getZ() - e.pos.getZ()) <= 8) n++;
		return Math.max(1, Math.min(5, n));
	}

	/**
	 * If the aim is more than 2 above the start, height is reached by t=1/3 while horizontal
	 * progress follows t cubed (at t=0.5 height is complete and horizontal is 0.125), so particles
	 * rise first, then travel. Otherwise the path is linear.
	 */
	private static Vec3 pathPoint(Vec3 s, Vec3 a, double t) {
		boolean climb = a.y - s.y > 2.0;
		double yp = climb ? Math.min(1.0, t * 3.0) : t;
		double hp = climb ? t * t * t : t;
		return new Vec3(s.x + (a.x - s.x) * hp,
				s.y + (a.y - s.y) * yp,
				s.z + (a.z - s.z) * hp);
	}

	/**
	 * With count 0, vanilla sendParticles treats the offsets as one particle's motion, so each hop
	 * is a single particle moving toward the next path point.
	 */
	private static void launch(ServerLevel level, Vec3 start, Vec3 aim, int hops) {
		for (int h = 0; h < hops; h++) {
			Vec3 p0 = pathPoint(start, aim, h / (double) hops);
			Vec3 p1 = pathPoint(start, aim, (h + 1) / (double) hops);
			double vx = (p1.x - p0.x) / PARTICLE_DRIFT_SUM;
			double vy = (p1.y - p0.y - PARTICLE_RISE) / PARTICLE_DRIFT_SUM;
			double vz = (p1.z - p0.z) / PARTICLE_DRIFT_SUM;
			// The first hop is sent at once and hop h is scheduled h*10 ticks later.
			if (h == 0)
				level.sendParticles(noteParticle(), p0.x, p0.y, p0.z, 0, vx, vy, vz, 1.0);
			else
				schedule(level, h * PARTICLE_LIFETIME, () -> level.sendParticles(noteParticle(), p0.x, p0.y, p0.z, 0, vx, vy, vz, 1.0));
		}
	}

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		long now = event.getServer().getTickCount();

		if (!TASKS.isEmpty()) {
			// Due tasks are collected and removed before running, so tasks they schedule go into
			// TASKS safely and run no earlier than the next pass.
			List<Task> due = new ArrayList<>();
			for (Task t : TASKS)
				if (t.tick() <= now) due.add(t);
			TASKS.removeAll(due);
			for (Task t : due) t.run().run();
		}

		tickHighlights(now);

		if (EMITTERS.isEmpty()) return;
		List<GlobalPos> dead = new ArrayList<>();
		for (var en : EMITTERS.entrySet()) {
			Emitter e = en.getValue();
			if (e.next > now) continue;
			// Once the note is broken or loses its deepslate base, the emitter is collected and
			// removed after the loop, not during iteration.
			if (!isPuzzleBlock(e.level, e.pos)) {
				dead.add(en.getKey());
				continue;
			}
			int lvl = intensity(e) - 1;
			e.next = now + INTERVAL[lvl];
			RandomSource r = e.level.getRandom();
			for (int i = 0; i < COUNT[lvl]; i++) {
				Vec3 aim = e.aims.get(r.nextInt(e.aims.size()));
				// Starts 1.1 above the note's base, with up to 0.2 of horizontal jitter.
				Vec3 start = new Vec3(e.pos.getX() + 0.5 + (r.nextDouble() - 0.5) * 0.4,
						e.pos.getY() + 1.1,
						e.pos.getZ() + 0.5 + (r.nextDouble() - 0.5) * 0.4);
				// Each particle aims up to 0.25 off on X and Z and 0.2 on Y from the chosen aim.
				Vec3 jitter = aim.add((r.nextDouble() - 0.5) * 0.5,
						(r.nextDouble() - 0.5) * 0.4,
						(r.nextDouble() - 0.5) * 0.5);
				launch(e.level, start, jitter, HOPS[lvl]);
			}
		}
		for (GlobalPos g : dead) EMITTERS.remove(g);
	}

	/**
	 * Any block outside the sequence gets white.
	 */
	private static int noteColor(ServerLevel level, BlockPos p) {
		Block b = level.getBlockState(p).getBlock();
		Block[] seq = sequence();
		for (int i = 0; i < seq.length; i++)
			if (seq[i] == b) return NOTE_COLORS[i];
		return 0xFFFFFF;
	}

	/**
	 * Only positions still holding a light block are changed, so anything placed there in the
	 * meantime stays; flag 3 updates neighbours and clients.
	 */
	private static void setLights(ServerLevel level, List<BlockPos> lights, int lvl) {
		BlockState st = Blocks.LIGHT.defaultBlockState().setValue(LightBlock.LEVEL, lvl);
		for (BlockPos a : lights)
			if (level.getBlockState(a).is(Blocks.LIGHT))
				level.setBlock(a, st, 3);
	}

	/**
	 * Each note gets a dust highlight and, if the space above is air, a light block at 15. Each
	 * note also gets a colour-specific pulse, and all lights share one fade and are removed after
	 * duration.
	 */
	private static void highlight(ServerLevel level, List<BlockPos> notes, int duration) {
		long now = level.getServer().getTickCount();
		List<BlockPos> lights = new ArrayList<>();
		for (BlockPos n : notes) {
			HIGHLIGHTS.put(GlobalPos.of(level.dimension(), n),
					new Highlight(level, now, now + duration, noteColor(level, n)));
			BlockPos a = n.above();
			if (level.getBlockState(a).isAir()) {
				level.setBlock(a, Blocks.LIGHT.defaultBlockState()
						.setValue(LightBlock.LEVEL, GLOW_PEAK), 3);
				lights.add(a);
			}
		}
		Block[] seq = sequence();
		for (BlockPos n : notes) {
			GlobalPos key = GlobalPos.of(level.dimension(), n);
			// Pulses target the space above even where no light was placed; setLights leaves
			// non-light blocks alone.
			List<BlockPos> one = List.of(n.above());
			for (int i = 0; i < seq.length; i++)
				if (seq[i] == level.getBlockState(n).getBlock())
					schedule(level, PULSE_AT[i], () -> pulse(level, key, one));
		}
		int step = 0;
		// Fade steps 1..7 land at ticks 66, 72, ..., 102 with levels 14 down to 8.
		for (int lvl = GLOW_PEAK - 1; lvl >= GLOW_REST; lvl--) {
			final int l = lvl;
			schedule(level, GLOW_HOLD_TICKS + (++step) * GLOW_FADE_STEP, () -> setLights(level, lights, l));
		}
		schedule(level, duration, () -> {
			for (BlockPos a : lights)
				if (level.getBlockState(a).is(Blocks.LIGHT))
					level.setBlock(a, Blocks.AIR.defaultBlockState(), 3);
		});
	}

	/**
	 * A pulse re-peaks a note's light at 15 and fades it again, reaching 14 at 46 ticks and 8 at
	 * 82. It does nothing once the highlight has expired.
	 */
	private static void pulse(ServerLevel level, GlobalPos key, List<BlockPos> light) {
		Highlight h = HIGHLIGHTS.get(key);
		if (h == null) return;
		h.pulseStart = level.getServer().getTickCount();
		setLights(level, light, GLOW_PEAK);
		int step = 0;
		for (int lvl = GLOW_PEAK - 1; lvl >= GLOW_REST; lvl--) {
			final int l = lvl;
			schedule(level, PULSE_RAMP_TICKS + PULSE_PEAK_TICKS + (++step) * GLOW_FADE_STEP, () -> setLights(level, light, l));
		}
	}

	private static void tickHighlights(long now) {
		// Runs on even ticks only, dropping expired highlights before drawing.
		if (HIGHLIGHTS.isEmpty() || now % 2 != 0) return;
		HIGHLIGHTS.entrySet().removeIf(en -> en.getValue().until() <= now);
		// Seven fade steps of 6 ticks, 42 ticks.
		int fadeTicks = (GLOW_PEAK - GLOW_REST) * GLOW_FADE_STEP;

		for (var en : HIGHLIGHTS.entrySet()) {
			Highlight h = en.getValue();
			long age = now - h.start();
			long pAge = h.pulseStart < 0 ? -1 : now - h.pulseStart;
			int count;
			// Pulse phases come before age; a note pulsing at 160 shows 10 dust for ticks 160-169
			// and 22 for 170-199, then falls back to one particle every 8 ticks because its age is
			// past 102.
			if (pAge >= 0 && pAge < PULSE_RAMP_TICKS)                                            count = PULSE_COUNT_RAMP;
			else if (pAge >= PULSE_RAMP_TICKS && pAge < PULSE_RAMP_TICKS + PULSE_PEAK_TICKS)   count = PULSE_COUNT_PEAK;
			else if (age < GLOW_HOLD_TICKS)                                                       count = 4;
			else if (age < GLOW_HOLD_TICKS + fadeTicks)                                           count = 2;
			else count = (now % 8 == 0) ? 1 : 0;
			if (count == 0) continue;
			BlockPos n = en.getKey().pos();
			h.level().sendParticles(
					new DustParticleOptions(h.color(), 1.2f),
					n.getX() + 0.5, n.getY() + 0.6, n.getZ() + 0.5, count, 0.4, 0.4, 0.4, 0.0);
		}
	}

	/**
	 * A stop packet with a null sound stops every sound in the MUSIC category for players within
	 * the radius at the time of the call.
	 */
	private static void silenceGameMusic(ServerLevel level, BlockPos at) {
		var pkt = new ClientboundStopSoundPacket(null, SoundSource.MUSIC);
		double r2 = (double) STOP_MUSIC_RADIUS * STOP_MUSIC_RADIUS;
		for (ServerPlayer pl : level.players())
			if (pl.blockPosition().distSqr(at) <= r2)
				pl.connection.send(pkt);
	}

	private static SoundEvent portalSfx() {
		return WellspringModSounds.OPENINGPORTALSFX.get();
	}

	private static void onCharged(ServerLevel level, BlockPos center, List<BlockPos> frame, List<BlockPos> notes) {
		dbg("SUKCES, niszcze " + frame.size() + " blokow reinforced_deepslate; "
				+ "odpalenie za " + CHARGE_TICKS + " tick\u00f3w");

		// The frame is removed without drops.
		for (BlockPos p : frame)
			level.destroyBlock(p, false);
		level.playSound(null, center, SoundEvents.END_PORTAL_SPAWN, SoundSource.BLOCKS, 0.6f, 1.0f);

		double mx = 0, my = 0, mz = 0;
		for (BlockPos fp : frame) {
			mx += fp.getX();
			my += fp.getY();
			mz += fp.getZ();
		}
		// musicPos is the frame's centroid; max(1, size) keeps the division defined.
		int fn = Math.max(1, frame.size());
		BlockPos musicPos = BlockPos.containing(mx / fn + 0.5, my / fn + 0.5, mz / fn + 0.5);

		// keep vanilla background music stopped for as long as the portal music plays
		for (int t = 0; t < MUSIC_TICKS; t += 40)
			if (t == 0) silenceGameMusic(level, musicPos);
			else
				schedule(level, t, () -> silenceGameMusic(level, musicPos));
		// Re-sending the stop every 40 ticks (0, 40, ..., 680) silences music that starts during
		// the 700 ticks.
		level.playSound(null, musicPos, WellspringModSounds.OPENINGPORTALMUSIC.get(),
				SoundSource.NEUTRAL, MUSIC_VOLUME, 1.0f);

		level.playSound(null, center, portalSfx(), SoundSource.BLOCKS, SFX_VOLUME, 1.0f);

		// Nearby emitters at the same height run at top intensity until ignite removes them.
		for (Emitter e : EMITTERS.values())
			if (e.level == level && e.pos.getY() == center.getY() &&
					Math.abs(e.pos.getX() - center.getX()) <= 16 &&
					Math.abs(e.pos.getZ() - center.getZ()) <= 16) e.boost = true;

		highlight(level, notes, MUSIC_TICKS);
		// The frame list is captured now, so ignite uses the positions from the charge, even
		// though those blocks are already gone.
		schedule(level, CHARGE_TICKS, () -> ignite(level, center, frame));
	}

	/**
	 * Fills the frame's bounding box with portal blocks after the 280-tick charge.
	 */
	private static void ignite(ServerLevel level, BlockPos center, List<BlockPos> frame) {
		// Uses the same 16-block box as the boost, so the boosted emitters stop when the portal
		// fills.
		EMITTERS.values().removeIf(e -> e.level == level &&
				Math.abs(e.pos.getX() - center.getX()) <= 16 &&
				Math.abs(e.pos.getZ() - center.getZ()) <= 16 &&
				e.pos.getY() == center.getY());

		int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE;
		int minY = Integer.MAX_VALUE, maxY = Integer.MIN_VALUE;
		int minZ = Integer.MAX_VALUE, maxZ = Integer.MIN_VALUE;
		for (BlockPos p : frame) {
			minX = Math.min(minX, p.getX());
			maxX = Math.max(maxX, p.getX());
			minY = Math.min(minY, p.getY());
			maxY = Math.max(maxY, p.getY());
			minZ = Math.min(minZ, p.getZ());
			maxZ = Math.max(maxZ, p.getZ());
		}

		// A frame in one X plane makes a portal that extends along Z.
		boolean alongZ = minX == maxX;
		if (!alongZ && minZ != maxZ) {
			dbg("BLAD: rama nie lezy w jednej plaszczyznie, nie odpalam portalu");
			return;
		}
		int lo = (alongZ ? minZ : minX) + RING_INSET;
		int hi = (alongZ ? maxZ : maxX) - RING_INSET;
		int yLo = minY + RING_INSET, yHi = maxY - RING_INSET;
		if (hi < lo || yHi < yLo) {
			dbg("BLAD: wnetrze portalu puste");
			return;
		}

		BlockState portal = WellspringModBlocks.THESIFT_PORTAL.get().defaultBlockState();
		// The axis is set only if the portal block has that property.
		if (portal.hasProperty(BlockStateProperties.HORIZONTAL_AXIS))
			portal = portal.setValue(BlockStateProperties.HORIZONTAL_AXIS,
					alongZ ? Direction.Axis.Z : Direction.Axis.X);
		final BlockState portalState = portal;

		// fill from the outer ring inwards: delay grows as the normalised distance from the centre shrinks
		double ch = (lo + hi) / 2.0, cy = (yLo + yHi) / 2.0;
		double halfW = (hi - lo + 1) / 2.0, halfH = (yHi - yLo + 1) / 2.0;
		double rMax = 0, rMin = Double.MAX_VALUE;
		for (int h = lo; h <= hi; h++)
			for (int y = yLo; y <= yHi; y++) {
				// r is the larger of the normalised horizontal and vertical distances. For a 4x5
				// interior, a corner gives max(0.75, 0.8) = 0.8 and the middle 0.25, so the corner
				// fills at tick 0 and the middle at tick 60.
				double r = Math.max(Math.abs(h - ch) / halfW, Math.abs(y - cy) / halfH);
				rMax = Math.max(rMax, r);
				rMin = Math.min(rMin, r);
			}

		level.playSound(null, center, SoundEvents.PORTAL_TRIGGER, SoundSource.BLOCKS, 0.8f, 1.2f);

		for (int h = lo; h <= hi; h++)
			for (int y = yLo; y <= yHi; y++) {
				double r = Math.max(Math.abs(h - ch) / halfW, Math.abs(y - cy) / halfH);
				// When every cell has the same r, as with a single cell, all fill at once and the
				// division by zero is avoided.
				int delay = rMax - rMin < 1e-6 ? 0
						: (int) Math.round((rMax - r) / (rMax - rMin) * FILL_TICKS);
				BlockPos p = alongZ ? new BlockPos(minX, y, h) : new BlockPos(h, y, minZ);
				schedule(level, delay, () -> {
					// Only air in loaded chunks is filled; flag 18 sends to clients and skips
					// neighbour shape updates.
					if (level.hasChunkAt(p) && level.getBlockState(p).isAir()) {
						level.setBlock(p, portalState, 18);
						level.sendParticles(noteParticle(), p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5, 4, 0.3, 0.3, 0.3, 0.02);
					}
				});
			}
		dbg("ignite: wnetrze " + (hi - lo + 1) + "x" + (yHi - yLo + 1)
				+ ", os " + (alongZ ? "Z" : "X"));
	}

}
