/*
 * Adds gameplay around soul sand, ichor cauldrons and blocks of souls, with each handler gated by
 * allowed(). When blocks are placed or updated, tryStartAround turns soul sand into ichor-soaked
 * sand if find() sees a downward dripstone drip fed by a non-empty ichor cauldron. Bucket clicks
 * fill or drain ichor cauldrons. A block of souls near a player absorbs the player's damage and
 * cancels knockback, and it gains charge until it reverts to soul sand and detonates. Dropped
 * items near one orbit it and get extra lifespan, with per-item state kept in ORBITS between
 * ticks.
 */
package net.mcreator.wellspring.souls;

import java.util.WeakHashMap;

import net.mcreator.wellspring.block.BlockofsoulsBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.TriState;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.PointedDripstoneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.item.ItemExpireEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingKnockBackEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "wellspring")
public class SoulsEvents {

	/**
	 * While false, allowed() accepts every dimension and SIFT is never compared.
	 */
	public static final boolean REQUIRE_SIFT_DIMENSION = false;
	public static final ResourceKey<Level> SIFT = ResourceKey.create(
			Registries.DIMENSION,
			Identifier.fromNamespaceAndPath("wellspring", "thesift"));

	public static final float CONVERSION_CHANCE = 0.17578125f;
	/**
	 * Up to 11 air blocks may separate the soul sand from the dripstone tip, and find() requires
	 * at least one.
	 */
	public static final int MAX_GAP = 11;

	/**
	 * These are the horizontal and vertical half-extents of the findNearestSouls search for damage
	 * and knockback, and WARD_RADIUS also inflates the detonation box.
	 */
	public static final int WARD_RADIUS = 5;
	public static final int WARD_HEIGHT = 3; 

	public static final boolean PROTECT_ONLY_PLAYERS = true;
	/**
	 * Damage of 10 adds round(3.5) = 4 charge, while damage of 1 gives round(0.35) = 0, which the
	 * Math.max in onLivingDamage raises to 1.
	 */
	public static final float DAMAGE_TO_CHARGE = 0.35f;

	public static final int ATTRACT_RADIUS = 6;
	public static final int ATTRACT_HEIGHT = 4;
	/**
	 * This is 6000 ticks, which is five minutes at 20 ticks per second.
	 */
	public static final int ITEM_EXTRA_LIFE_TICKS = 20 * 300;

	/**
	 * With the spreads below, the per-item radius falls in [2.0, 2.85) and the hover in [1.15,
	 * 2.1) above the block center.
	 */
	public static final double ORBIT_RADIUS = 2.0;
	public static final double ORBIT_RADIUS_SPREAD = 0.85;
	public static final double ATTRACT_HOVER_HEIGHT = 1.15;
	public static final double HOVER_SPREAD = 0.95;
	public static final double ORBIT_SPEED = 0.032;
	/**
	 * This is the fraction of the gap between current and desired velocity closed each tick.
	 */
	public static final double ORBIT_LERP = 0.18;
	/**
	 * This applies only after a search finds nothing; a successful search leaves rescanning
	 * allowed at once.
	 */
	public static final int RESCAN_COOLDOWN_TICKS = 40;

	public record IchorDrip(BlockPos cauldron, BlockPos tip) {
		/**
		 * Returns 0 once the cauldron block no longer has a LEVEL property, for example after it
		 * was emptied.
		 */
		public int currentLevel(Level level) {
			BlockState state = level.getBlockState(cauldron);
			return state.hasProperty(LayeredCauldronBlock.LEVEL) ? state.getValue(LayeredCauldronBlock.LEVEL) : 0;
		}

		public void consumeOneLevel(Level level) {
			BlockState state = level.getBlockState(cauldron);
			if (!state.hasProperty(LayeredCauldronBlock.LEVEL)) return;
			int lv = state.getValue(LayeredCauldronBlock.LEVEL);
			// A layered cauldron's level starts at 1, so taking the last level turns it into a
			// plain empty cauldron.
			if (lv <= 1) level.setBlockAndUpdate(cauldron, Blocks.CAULDRON.defaultBlockState());
			else level.setBlockAndUpdate(cauldron, state.setValue(LayeredCauldronBlock.LEVEL, lv - 1));
		}
	}

	/**
	 * Walks up through air from the block above the sand, then checks the column. For sand at y=60
	 * with air at 61..63, the tip must sit at 64 pointing down, a dripstone block at 65 and a
	 * non-empty ichor cauldron at 66, which gives gap 3. Any failed check returns null.
	 */
	public static IchorDrip find(Level level, BlockPos soulSand) {
		BlockPos pos = soulSand.above();
		int gap = 0;
		// With 12 or more air blocks the loop exits with gap 12, which the next check rejects.
		while (gap <= MAX_GAP && level.getBlockState(pos).isAir()) { pos = pos.above(); gap++; }
		// Gap 0 means the block right above the sand is not air, so no drip can fall.
		if (gap == 0 || gap > MAX_GAP) return null;

		BlockState tipState = level.getBlockState(pos);
		if (!tipState.is(Blocks.POINTED_DRIPSTONE)) return null;
		if (tipState.getValue(PointedDripstoneBlock.TIP_DIRECTION) != Direction.DOWN) return null;
		if (!level.getBlockState(pos.above()).is(Blocks.DRIPSTONE_BLOCK)) return null;

		BlockPos cauldron = pos.above(2);
		BlockState cauldronState = level.getBlockState(cauldron);
		// The null check comes first so that state.is is never called with a null block.
		if (WellspringSouls.ICHOR_CAULDRON == null || !cauldronState.is(WellspringSouls.ICHOR_CAULDRON)) return null;
		if (cauldronState.getValue(LayeredCauldronBlock.LEVEL) <= 0) return null;
		return new IchorDrip(cauldron, pos);
	}

	public static boolean allowed(Level level) {
		return !REQUIRE_SIFT_DIMENSION || level.dimension() == SIFT;
	}

	/**
	 * Server side only. Checks a 5×19×5 box (475 positions) around a changed block and soaks every
	 * soul sand that has a working drip. It reaches MAX_GAP + 3 blocks down, so a cauldron over the
	 * tallest drip still finds its sand.
	 */
	private static void tryStartAround(Level level, BlockPos origin) {
		if (level.isClientSide() || !allowed(level)) return;
		if (WellspringSouls.ICHOR_SOAKED_SOUL_SAND == null) return;
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				for (int dy = -(MAX_GAP + 3); dy <= 4; dy++) {
					BlockPos target = origin.offset(dx, dy, dz);
					// Checking for soul sand first means find() only scans columns above real
					// sand.
					if (level.getBlockState(target).is(Blocks.SOUL_SAND)
							&& find(level, target) != null) {
						level.setBlockAndUpdate(target,
								WellspringSouls.ICHOR_SOAKED_SOUL_SAND.defaultBlockState());
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void onPlace(BlockEvent.EntityPlaceEvent event) {
		// Only a LevelAccessor that is a full Level is handled.
		if (event.getLevel() instanceof Level level) tryStartAround(level, event.getPos());
	}

	@SubscribeEvent
	public static void onNeighborNotify(BlockEvent.NeighborNotifyEvent event) {
		// Neighbor updates also trigger a rescan, so block changes that are not entity placements
		// are caught too.
		if (event.getLevel() instanceof Level level) tryStartAround(level, event.getPos());
	}

	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		Level level = event.getLevel();
		if (!allowed(level)) return;
		if (WellspringSouls.ICHOR_CAULDRON == null || !WellspringSouls.ichorRegistered()) return;

		ItemStack held = event.getItemStack();
		BlockPos pos = event.getPos();
		BlockState state = level.getBlockState(pos);
		Player player = event.getEntity();
		InteractionHand hand = event.getHand();
		Fluid ichor = WellspringSouls.ichor();

		boolean handled = false;

		if (held.getItem() instanceof BucketItem bucket && bucket.getContent() == ichor) {
			if (state.is(Blocks.CAULDRON)) {
				if (!level.isClientSide()) {
					level.setBlockAndUpdate(pos,
							WellspringSouls.ICHOR_CAULDRON.defaultBlockState()
									.setValue(LayeredCauldronBlock.LEVEL, 3));
					swapHeld(player, hand, held, new ItemStack(Items.BUCKET));
					level.playSound(null, pos, SoundEvents.POINTED_DRIPSTONE_DRIP_WATER_INTO_CAULDRON,
							SoundSource.BLOCKS, 1.0f, 1.0f);
				}
				handled = true;
			} else if (state.is(WellspringSouls.ICHOR_CAULDRON)
					&& state.getValue(LayeredCauldronBlock.LEVEL) < 3) {
				if (!level.isClientSide()) {
					int current = state.getValue(LayeredCauldronBlock.LEVEL);
					level.setBlockAndUpdate(pos,
							state.setValue(LayeredCauldronBlock.LEVEL, current + 1));
					swapHeld(player, hand, held, new ItemStack(Items.BUCKET));
					level.playSound(null, pos, SoundEvents.POINTED_DRIPSTONE_DRIP_WATER_INTO_CAULDRON,
							SoundSource.BLOCKS, 1.0f, 1.0f);
				}
				handled = true;
			}
		} else if (held.getItem() == Items.BUCKET
				&& state.is(WellspringSouls.ICHOR_CAULDRON)
				&& state.getValue(LayeredCauldronBlock.LEVEL) == 3) {
			if (!level.isClientSide()) {
				level.setBlockAndUpdate(pos, Blocks.CAULDRON.defaultBlockState());
				swapHeld(player, hand, held, new ItemStack(ichor.getBucket()));
				level.playSound(null, pos, SoundEvents.POINTED_DRIPSTONE_DRIP_WATER_INTO_CAULDRON,
						SoundSource.BLOCKS, 1.0f, 0.8f);
			}
			handled = true;
		}

		// Denying both block and item use, on top of cancelling, stops vanilla bucket or cauldron
		// logic from also running, such as placing the fluid.
		if (handled) {
			event.setCancellationResult(InteractionResult.SUCCESS);
			event.setUseBlock(TriState.FALSE);
			event.setUseItem(TriState.FALSE);
			event.setCanceled(true);
		}
	}

	/**
	 * Creative players keep their stack. A stack of one is replaced in the same hand. With a
	 * larger stack the result goes to the inventory, or is dropped at the player if the inventory
	 * is full.
	 */
	private static void swapHeld(Player player, InteractionHand hand, ItemStack held, ItemStack result) {
		if (player.isCreative()) return;
		held.shrink(1);
		if (held.isEmpty()) player.setItemInHand(hand, result);
		else if (!player.getInventory().add(result)) player.drop(result, false);
	}

	@SubscribeEvent
	public static void onLivingDamage(LivingDamageEvent.Pre event) {
		LivingEntity entity = event.getEntity();
		if (PROTECT_ONLY_PLAYERS && !(entity instanceof Player)) return;
		if (!(entity.level() instanceof ServerLevel level)) return;
		if (!allowed(level)) return;
		if (WellspringSouls.blockOfSouls() == null) return;

		DamageContainer container = event.getContainer();
		float damage = container.getNewDamage();
		// Zero or negative damage leaves nothing to absorb, so no charge is added.
		if (damage <= 0f) return;

		BlockPos ward = findNearestSouls(level, entity.blockPosition(), WARD_RADIUS, WARD_HEIGHT);
		if (ward == null) return;
		BlockState state = level.getBlockState(ward);
		// CHARGE is read only from a BlockofsoulsBlock state, which guards against a souls block
		// of another class.
		if (!(state.getBlock() instanceof BlockofsoulsBlock)) return;

		int charge = state.getValue(BlockofsoulsBlock.CHARGE);
		// Damage is zeroed here, but the charge below uses the damage value captured earlier.
		container.setNewDamage(0f);

		soulStream(level, entity, ward);
		level.sendParticles(ParticleTypes.SCULK_SOUL, ward.getX() + 0.5, ward.getY() + 1.05, ward.getZ() + 0.5,
				14, 0.35, 0.35, 0.35, 0.01D);
		// Pitch rises 0.03 per charge point, and from charge 15 on it stays at the cap of 1.5.
		level.playSound(null, ward, SoundEvents.SCULK_BLOCK_CHARGE, SoundSource.BLOCKS, 0.65f,
				1.05f + Math.min(0.45f, charge * 0.03f));

		int add = Math.max(1, Math.round(damage * DAMAGE_TO_CHARGE));
		int next = charge + add;

		// Reaching MAX_CHARGE reverts the ward to soul sand and detonates it, so CHARGE is never set
		// to MAX_CHARGE or more.
		if (next >= BlockofsoulsBlock.MAX_CHARGE) {
			level.setBlockAndUpdate(ward, Blocks.SOUL_SAND.defaultBlockState());
			detonate(level, ward);
		} else {
			level.setBlockAndUpdate(ward, state.setValue(BlockofsoulsBlock.CHARGE, next));
		}
	}

	@SubscribeEvent
	public static void onLivingKnockBack(LivingKnockBackEvent event) {
		LivingEntity entity = event.getEntity();
		if (PROTECT_ONLY_PLAYERS && !(entity instanceof Player)) return;
		Level level = entity.level();
		if (!allowed(level)) return;
		if (WellspringSouls.blockOfSouls() == null) return;
		if (findNearestSouls(level, entity.blockPosition(), WARD_RADIUS, WARD_HEIGHT) == null) return;
		event.setCanceled(true);
	}

	/**
	 * Places 14 points on a straight line from 65% of the entity's height to the block center,
	 * lifted by a sine arc that peaks at 0.5 at t = 0.5. Because i starts at 1, the last point
	 * lands on the block center. A burst of 8 particles marks the start.
	 */
	private static void soulStream(ServerLevel level, LivingEntity from, BlockPos to) {
		Vec3 start = from.position().add(0, from.getBbHeight() * 0.65, 0);
		Vec3 end = Vec3.atCenterOf(to);
		int steps = 14;
		for (int i = 1; i <= steps; i++) {
			double t = i / (double) steps;
			double arc = Math.sin(Math.PI * t) * 0.5;
			double x = start.x + (end.x - start.x) * t;
			double y = start.y + (end.y - start.y) * t + arc;
			double z = start.z + (end.z - start.z) * t;
			level.sendParticles(ParticleTypes.SOUL, x, y, z, 2, 0.05, 0.05, 0.05, 0.0D);
		}
		level.sendParticles(ParticleTypes.SOUL, start.x, start.y, start.z, 8, 0.2, 0.2, 0.2, 0.01D);
	}

	private static void detonate(ServerLevel level, BlockPos ward) {
		Vec3 c = Vec3.atCenterOf(ward);
		level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, c.x, c.y, c.z, 1, 0, 0, 0, 0D);
		level.sendParticles(ParticleTypes.SCULK_SOUL, c.x, c.y + 0.2, c.z, 90, 1.4, 1.0, 1.4, 0.06D);
		level.sendParticles(ParticleTypes.SOUL, c.x, c.y + 0.5, c.z, 70, 1.8, 1.4, 1.8, 0.03D);
		if (WellspringSouls.ICHOR_DRIP != null) {
			level.sendParticles(WellspringSouls.ICHOR_DRIP, c.x, c.y, c.z, 50, 1.0, 0.9, 1.0, 0.15D);
		}
		// KABOOOOOOM
		level.playSound(null, ward, SoundEvents.WARDEN_SONIC_BOOM, SoundSource.BLOCKS, 1.3f, 1.15f);
		level.playSound(null, ward, SoundEvents.SCULK_CATALYST_BLOOM, SoundSource.BLOCKS, 1.8f, 0.50f);
		level.playSound(null, ward, SoundEvents.SCULK_SHRIEKER_SHRIEK, SoundSource.BLOCKS, 1.1f, 0.65f);

		// The box covers the ward block grown by WARD_RADIUS on every side.
		AABB area = new AABB(ward).inflate(WARD_RADIUS);
		for (Entity e : level.getEntitiesOfClass(Entity.class, area)) {
			// Players are skipped. Every other entity in the box, including items, is pushed.
			if (e instanceof Player) continue;
			Vec3 delta = e.position().subtract(c);
			double dist = Math.max(delta.length(), 0.7);
			// The distance has a floor of 0.7 and the push a cap of 1.7 plus 0.35 upward. At
			// distance 2 the push is 2.6 / 2 = 1.3, and below about 1.53 blocks the cap applies.
			Vec3 push = delta.normalize().scale(Math.min(1.7, 2.6 / dist)).add(0, 0.35, 0);
			e.setDeltaMovement(e.getDeltaMovement().add(push));
		}
	}

	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Post event) {
		if (!(event.getEntity() instanceof ItemEntity item)) return;
		Level level = item.level();
		if (level.isClientSide() || !allowed(level)) return;
		if (WellspringSouls.blockOfSouls() == null) return;

		Orbit orbit = ORBITS.get(item);
		if (orbit == null) {
			orbit = new Orbit();
			ORBITS.put(item, orbit);
		}

		boolean valid = orbit.target != null && isSoulsBlock(level.getBlockState(orbit.target));
		if (!valid && item.tickCount >= orbit.nextScan) {
			orbit.target = findNearestSouls(level, item.blockPosition(), ATTRACT_RADIUS, ATTRACT_HEIGHT);
			// nextScan = tickCount after a hit lets a later loss of the target trigger an
			// immediate rescan.
			orbit.nextScan = item.tickCount + (orbit.target == null ? RESCAN_COOLDOWN_TICKS : 0);
		}

		if (orbit.target == null) {
			item.setNoGravity(false);
			return;
		}

		// Hashing the entity id gives each item stable parameters. For example, h % 1000 = 500
		// gives radius 2.0 + 0.5 × 0.85 = 2.425.
		int h = mix(item.getId());
		double radius = ORBIT_RADIUS + ((h % 1000) / 1000.0) * ORBIT_RADIUS_SPREAD;
		double hover = ATTRACT_HOVER_HEIGHT + (((h >>> 10) % 1000) / 1000.0) * HOVER_SPREAD;
		double speed = ORBIT_SPEED * (0.85 + (((h >>> 20) % 1000) / 1000.0) * 0.35);
		// Bit 30 is the top bit left after mix() masks the sign, and it picks clockwise or
		// counterclockwise.
		double spin = (((h >>> 30) & 1) == 0) ? 1.0 : -1.0;

		Vec3 center = Vec3.atCenterOf(orbit.target).add(0, hover, 0);
		Vec3 toCenter = center.subtract(item.position());
		double dist = toCenter.length();

		// An item more than 8 blocks from the center loses its entry, so the next tick starts from
		// a fresh Orbit and scans at once.
		if (dist > 8.0) {
			ORBITS.remove(item);
			item.setNoGravity(false);
			return;
		}

		item.setNoGravity(true);

		// This avoids dividing by a near-zero length when normalizing below.
		if (dist < 0.0001) {
			item.setDeltaMovement(Vec3.ZERO);
			return;
		}

		Vec3 dir = toCenter.scale(1.0 / dist);
		// The tangent is the horizontal perpendicular of dir, so it is shorter than 1 when dir has
		// a vertical part.
		Vec3 tangent = new Vec3(-dir.z, 0.0, dir.x).scale(spin);

		// A positive value pulls inward. At distance 4 with radius 2.425 it gives 0.071, and the
		// clamp allows at most 0.10 inward and 0.04 outward.
		double radial = clamp((dist - radius) * 0.045, -0.04, 0.10);
		// Tangential speed grows as the item nears the center, up to 1.6 times speed.
		double tang = speed * Math.min(1.6, (radius + 0.7) / Math.max(dist, 0.5));

		double vert = clamp((center.y - item.position().y) * 0.10, -0.05, 0.05);

		Vec3 desired = dir.scale(radial).add(tangent.scale(tang)).add(0, vert, 0);

		Vec3 cur = item.getDeltaMovement();
		item.setDeltaMovement(cur.lerp(desired, ORBIT_LERP));
	}

	@SubscribeEvent
	public static void onItemExpire(ItemExpireEvent event) {
		ItemEntity item = event.getEntity();
		Level level = item.level();
		if (level.isClientSide() || !allowed(level)) return;
		BlockPos target = null;
		Orbit orbit = ORBITS.get(item);
		if (orbit != null && orbit.target != null && isSoulsBlock(level.getBlockState(orbit.target))) {
			target = orbit.target;
		} else {
			target = findNearestSouls(level, item.blockPosition(), ATTRACT_RADIUS, ATTRACT_HEIGHT);
		}
		if (target != null) {
			event.setExtraLife(ITEM_EXTRA_LIFE_TICKS);
		}
	}

	/**
	 * Weak keys let an entry go once its item entity is no longer referenced elsewhere.
	 */
	private static final WeakHashMap<ItemEntity, Orbit> ORBITS = new WeakHashMap<>();

	private static final class Orbit {
		BlockPos target;
		int nextScan;
	}

	/**
	 * Scrambles the entity id so that neighbouring ids give unrelated orbit parameters. The final
	 * mask clears the sign bit, so the % operations above stay non-negative.
	 */
	private static int mix(int x) {
		x ^= (x >>> 16);
		x *= 0x7feb352d;
		x ^= (x >>> 15);
		x *= 0x846ca68b;
		x ^= (x >>> 16);
		return x & 0x7fffffff;
	}

	private static double clamp(double value, double low, double high) {
		return value < low ? low : (value > high ? high : value);
	}

	private static boolean isSoulsBlock(BlockState state) {
		Block souls = WellspringSouls.blockOfSouls();
		// Returns false while the block of souls is not available.
		return souls != null && state.is(souls);
	}

	/**
	 * Searches square rings from r = 0 to radius, each over the full column from -height to
	 * height, and returns the closest hit in the first ring with any hit. A block at ring 1, dy 3
	 * (distSqr 10) therefore wins over one at ring 2, dy 0 (distSqr 4).
	 */
	private static BlockPos findNearestSouls(Level level, BlockPos origin, int radius, int height) {
		for (int r = 0; r <= radius; r++) {
			BlockPos best = null;
			double bestDist = Double.MAX_VALUE;
			for (int dx = -r; dx <= r; dx++) {
				for (int dz = -r; dz <= r; dz++) {
					// Interior cells were already covered by smaller rings.
					if (r > 0 && Math.max(Math.abs(dx), Math.abs(dz)) != r) continue;
					for (int dy = -height; dy <= height; dy++) {
						BlockPos candidate = origin.offset(dx, dy, dz);
						if (isSoulsBlock(level.getBlockState(candidate))) {
							double dist = candidate.distSqr(origin);
							if (dist < bestDist) {
								bestDist = dist;
								best = candidate;
							}
						}
					}
				}
			}
			if (best != null) return best;
		}
		return null;
	}

	/**
	 * Chooses ichor-soaked sand when find() sees a working drip above pos, and plain soul sand
	 * otherwise.
	 */
	public static Block soulsOrSoulSand(Level level, BlockPos pos) {
		return find(level, pos) != null
				? WellspringSouls.ICHOR_SOAKED_SOUL_SAND
				: Blocks.SOUL_SAND;
	}
}
