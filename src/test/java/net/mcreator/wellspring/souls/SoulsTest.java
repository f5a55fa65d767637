/*
 * Exercises the ichor and soul mechanics through the entry points the game uses: right-click
 * events posted on the NeoForge bus for buckets on cauldrons, placement events and random ticks
 * for soaking soul sand, and player damage and knockback for the ward of a block of souls. The
 * @BeforeEach method gives each test a fresh server. Helpers set blocks with flag 2, which does
 * not notify neighbours. Random ticks take a seeded RandomSource, so the roll passes or fails on
 * purpose. Ichor comes from a cauldron set on a dripstone block whose tip hangs over the sand.
 */
package net.mcreator.wellspring.souls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.block.BlockofsoulsBlock;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.mcreator.wellspring.init.WellspringModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.PointedDripstoneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SoulsTest {
	private static final BlockPos P = new BlockPos(8, 64, 8);
	/** First nextFloat 0.049 (passes the 6% roll) and 0.73 (fails). */
	private static final long PASS = 4640, FAIL = 0;
	private MinecraftServer server;
	private ServerLevel level;

	@BeforeEach
	void start() {
		server = TestHost.newServer();
		level = server.overworld();
	}

	private static Item ichorBucket() {
		return WellspringModItems.ICHOR_BUCKET.get();
	}

	private static BlockState cauldron(int lv) {
		return WellspringSouls.ICHOR_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, lv);
	}

	private static BlockState souls(int charge) {
		return WellspringModBlocks.BLOCKOFSOULS.get().defaultBlockState().setValue(BlockofsoulsBlock.CHARGE, charge);
	}

	private BlockState at(BlockPos pos) {
		return level.getBlockState(pos);
	}

	private void set(BlockPos pos, BlockState state) {
		level.setBlock(pos, state, 2);
	}

	private ServerPlayer player(BlockPos pos) {
		ServerPlayer p = new ServerPlayer(level, "p");
		p.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		level.addFreshEntity(p);
		return p;
	}

	private boolean click(Player p, ItemStack stack, BlockPos pos) {
		p.setItemInHand(InteractionHand.MAIN_HAND, stack);
		// A cancelled event means the mod consumed the click; false means the click was let
		// through.
		return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, pos, Direction.UP)).isCanceled();
	}

	private ItemStack hand(Player p) {
		return p.getItemInHand(InteractionHand.MAIN_HAND);
	}

	/** Quietly builds tip, dripstone block and cauldron over the sand position with the given air gap. */
	private void drip(BlockPos sand, int gap, Direction tip, BlockState cauldron) {
		// Putting the tip at sand plus gap plus 1 leaves gap air blocks below it, and the cauldron
		// ends up at sand plus gap plus 3; gap 2, for example, puts the cauldron at P.above(5).
		BlockPos t = sand.above(gap + 1);
		set(t, Blocks.POINTED_DRIPSTONE.defaultBlockState().setValue(PointedDripstoneBlock.TIP_DIRECTION, tip));
		set(t.above(), Blocks.DRIPSTONE_BLOCK.defaultBlockState());
		set(t.above(2), cauldron);
	}

	/** Places soul sand as a player would and answers the block standing there afterwards. */
	private BlockState placeSand(BlockPos pos) {
		set(pos, Blocks.SOUL_SAND.defaultBlockState());
		// The event carries a null entity, so a placement with no placer still goes through the
		// soak check.
		NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, Blocks.SOUL_SAND.defaultBlockState(), null));
		return at(pos);
	}

	private void tick(BlockPos pos, long seed) {
		// Each call builds its own RandomSource from the seed, so the first float drawn is the
		// same every time.
		at(pos).randomTick(level, pos, RandomSource.create(seed));
	}

	private Mob mob(double x, double y, double z) {
		Mob m = new Mob(EntityType.WARDEN, level);
		m.setPos(x, y, z);
		level.addFreshEntity(m);
		return m;
	}

	private ItemEntity item(double x, double y, double z) {
		ItemEntity e = new ItemEntity(level, x, y, z, new ItemStack(Items.BUCKET));
		level.addFreshEntity(e);
		return e;
	}

	@Test
	void ichorBucketFillsAnEmptyCauldron() {
		ServerPlayer p = player(P.offset(2, 0, 0));
		set(P, Blocks.CAULDRON.defaultBlockState());
		// An empty cauldron goes straight to level 3, and the player is left holding an empty
		// bucket.
		assertTrue(click(p, new ItemStack(ichorBucket()), P));
		assertSame(cauldron(3), at(P));
		assertSame(Items.BUCKET, hand(p).getItem());
	}

	@Test
	void bucketRulesOnCauldrons() {
		ServerPlayer p = player(P.offset(2, 0, 0));
		set(P, cauldron(1));
		assertTrue(click(p, new ItemStack(ichorBucket()), P));
		assertSame(cauldron(2), at(P));
		// An empty bucket takes only from a full cauldron; a full one takes no more ichor.
		assertFalse(click(p, new ItemStack(Items.BUCKET), P));
		assertSame(cauldron(2), at(P));
		set(P, cauldron(3));
		assertFalse(click(p, new ItemStack(ichorBucket()), P));
		// A click on the block under the cauldron is not handled either; only the clicked block
		// counts.
		assertFalse(click(p, new ItemStack(ichorBucket()), P.below()));
		assertSame(cauldron(3), at(P));
		// Emptying a full cauldron turns it back into a plain cauldron and swaps the bucket in
		// hand for an ichor bucket.
		assertTrue(click(p, new ItemStack(Items.BUCKET), P));
		assertSame(Blocks.CAULDRON.defaultBlockState(), at(P));
		assertSame(ichorBucket(), hand(p).getItem());
		// A creative player keeps the stack.
		p.setCreative(true);
		assertTrue(click(p, new ItemStack(ichorBucket()), P));
		assertSame(cauldron(3), at(P));
		assertSame(ichorBucket(), hand(p).getItem());
		p.setCreative(false);
		// From a stack, the ichor bucket goes to the inventory, or is dropped when that is full.
		assertTrue(click(p, new ItemStack(Items.BUCKET, 2), P));
		// Of the two buckets, one stays in hand, and the ichor bucket lands in slot 1 because slot
		// 0 still holds the remaining bucket.
		assertEquals(1, hand(p).getCount());
		assertSame(ichorBucket(), p.getInventory().items.get(1).getItem());
		// Slots 1 to 35, each filled with 16 buckets, leave no room, so the next ichor bucket has
		// to be dropped as an item entity near the player.
		for (int i = 1; i < 36; i++)
			p.getInventory().items.set(i, new ItemStack(Items.BUCKET, 16));
		set(P, cauldron(3));
		assertTrue(click(p, new ItemStack(Items.BUCKET, 2), P));
		assertEquals(1, level.getEntitiesOfClass(ItemEntity.class, p.getBoundingBox().inflate(1)).stream()
				.filter(e -> e.getItem().getItem() == ichorBucket()).count());
	}

	@Test
	void placedSoulSandUnderADripSoaks() {
		drip(P, 3, Direction.DOWN, cauldron(1));
		assertSame(WellspringSouls.ICHOR_SOAKED_SOUL_SAND, placeSand(P).getBlock());
	}

	@Test
	void soakingNeedsAGapADownwardTipAndIchor() {
		// Five sites: gap 11 soaks while gaps 0 and 12 do not, and an upward tip and an empty
		// cauldron are the other refusals.
		BlockPos a = P, b = P.offset(16, 0, 0), c = P.offset(32, 0, 0), d = P.offset(48, 0, 0), e = P.offset(64, 0, 0);
		drip(a, 0, Direction.DOWN, cauldron(3));
		drip(b, 11, Direction.DOWN, cauldron(3));
		drip(c, 12, Direction.DOWN, cauldron(3));
		drip(d, 2, Direction.UP, cauldron(3));
		drip(e, 11, Direction.DOWN, Blocks.CAULDRON.defaultBlockState());
		assertSame(Blocks.SOUL_SAND, placeSand(a).getBlock());
		assertSame(WellspringSouls.ICHOR_SOAKED_SOUL_SAND, placeSand(b).getBlock());
		for (BlockPos pos : new BlockPos[]{c, d, e})
			assertSame(Blocks.SOUL_SAND, placeSand(pos).getBlock(), pos.toString());
		// Filling the cauldron by bucket is a change that soaks the sand within reach, 14 below.
		click(player(e.offset(2, 0, 0)), new ItemStack(ichorBucket()), e.above(14));
		// Site e has gap 11, which puts its cauldron 14 above the sand; filling that cauldron
		// soaks the sand without another placement.
		assertSame(WellspringSouls.ICHOR_SOAKED_SOUL_SAND, at(e).getBlock());
	}

	@Test
	void soakedSandTurnsToSoulsSpendingIchor() {
		drip(P, 2, Direction.DOWN, cauldron(2));
		set(P, WellspringSouls.ICHOR_SOAKED_SOUL_SAND.defaultBlockState());
		// The mob stands 0.2 into the soul sand, and when the full block replaces the sand it is
		// lifted to the top, at y + 1.
		Mob m = mob(P.getX() + 0.5, P.getY() + 0.2, P.getZ() + 0.5);
		tick(P, PASS);
		// A passing roll turns the sand into souls with charge 0 and takes one level from the
		// cauldron 5 above.
		assertSame(souls(0), at(P));
		assertSame(cauldron(1), at(P.above(5)));
		assertEquals(P.getY() + 1.0, m.getY());
	}

	@Test
	void soakedSandRollsAndDrips() {
		drip(P, 2, Direction.DOWN, cauldron(1));
		set(P, WellspringSouls.ICHOR_SOAKED_SOUL_SAND.defaultBlockState());
		tick(P, FAIL);
		assertSame(WellspringSouls.ICHOR_SOAKED_SOUL_SAND, at(P).getBlock());
		assertSame(cauldron(1), at(P.above(5)));
		tick(P, PASS);
		assertSame(souls(0), at(P));
		// Level 1 minus one leaves a plain empty cauldron.
		assertSame(Blocks.CAULDRON.defaultBlockState(), at(P.above(5)));
		// The drip is gone: soul sand again at once, whatever the roll.
		set(P, WellspringSouls.ICHOR_SOAKED_SOUL_SAND.defaultBlockState());
		tick(P, FAIL);
		// With no ichor left above, the soaked sand reverts even on a failing roll, so the missing
		// drip decides the outcome without the roll.
		assertSame(Blocks.SOUL_SAND.defaultBlockState(), at(P));
	}

	@Test
	void blockOfSoulsDischarges() {
		set(P, souls(5));
		tick(P, PASS);
		// A passing roll drains one charge, so 5 becomes 4, and a failing roll leaves the charge
		// as it is.
		assertSame(souls(4), at(P));
		tick(P, FAIL);
		assertSame(souls(4), at(P));
		set(P, souls(1));
		tick(P, PASS);
		// At charge 1 the next drain turns the block back into plain soul sand, while charge 0
		// never drains.
		assertSame(Blocks.SOUL_SAND.defaultBlockState(), at(P));
		set(P, souls(0));
		tick(P, PASS);
		assertSame(souls(0), at(P));
	}

	@Test
	void wardTakesAPlayersDamage() {
		set(P, souls(0));
		ServerPlayer p = player(P.offset(3, 0, 0).above());
		// hurtServer returns false and health stays at 20: the ward took all 10 damage and charged
		// the block from 0 to 4.
		assertFalse(p.hurtServer(level, new DamageSource(null), 10));
		assertEquals(20, p.getHealth());
		assertSame(souls(4), at(P));
	}

	@Test
	void wardChargesTheNearestAndBurstsAtSixteen() {
		BlockPos near = P.offset(1, 0, 0), far = P.offset(-3, 0, 0);
		set(near, souls(0));
		set(far, souls(0));
		ServerPlayer p = player(P.above(3));
		// Half a point of damage still adds 1 charge, and only to the nearest block: near is 1
		// block aside and far is 3, both 3 below the player.
		p.hurtServer(level, new DamageSource(null), 0.5f);
		assertSame(souls(1), at(near));
		assertSame(souls(0), at(far));
		set(near, souls(12));
		Mob m = mob(near.getX() + 3.5, near.getY(), near.getZ() + 0.5);
		ItemEntity drop = item(near.getX() + 0.5, near.getY() + 7, near.getZ() + 0.5);
		// From 12, another 10 damage adds 4 and reaches 16, so the block bursts back into soul
		// sand.
		p.hurtServer(level, new DamageSource(m), 10);
		assertSame(Blocks.SOUL_SAND.defaultBlockState(), at(near));
		// The burst throws the mob 3 blocks east outward along x, but not the warded player or the
		// item 7 above, whose motion stays the same Vec3.ZERO instance.
		assertTrue(m.getDeltaMovement().x > 0.5, m.getDeltaMovement().toString());
		assertSame(Vec3.ZERO, p.getDeltaMovement());
		assertSame(Vec3.ZERO, drop.getDeltaMovement());
		assertEquals(20, p.getHealth());
	}

	@Test
	void wardSparesOnlyPlayersInReach() {
		set(P, souls(0));
		Mob m = mob(P.getX() + 1.5, P.getY(), P.getZ() + 0.5);
		// Mobs are not warded: the 4 damage lands and the knockback applies, with negative x for a
		// positive x argument.
		assertTrue(m.hurtServer(level, new DamageSource(null), 4));
		assertEquals(16, m.getHealth());
		m.knockback(0.5, 1, 0);
		assertTrue(m.getDeltaMovement().x < 0);
		// near is 5 out and 3 down, high is 4 up, and wide is 6 out along z; only near has its
		// knockback cancelled.
		ServerPlayer near = player(P.offset(-5, 0, 0).below(3)), high = player(P.above(4)), wide = player(P.offset(0, 0, -6));
		near.knockback(0.5, 1, 0);
		assertSame(Vec3.ZERO, near.getDeltaMovement());
		for (ServerPlayer p : new ServerPlayer[]{high, wide}) {
			assertTrue(p.hurtServer(level, new DamageSource(null), 4));
			assertEquals(16, p.getHealth());
			p.knockback(0.5, 1, 0);
			assertTrue(p.getDeltaMovement().x < 0);
		}
		// Neither the mob's damage nor the damage to the unwarded players charged the block.
		assertSame(souls(0), at(P));
	}

	@Test
	void itemsOrbitABlockOfSouls() {
		set(P, souls(0));
		ItemEntity e = item(P.getX() + 3.5, P.getY() + 1, P.getZ() + 0.5);
		// 100 ticks give the item time to be caught and carried round its orbit.
		TestHost.tick(server, 100);
		assertTrue(e.isNoGravity());
		// Held above the block, about its orbit radius out, and carried round from where it lay.
		double dx = e.getX() - P.getX() - 0.5, dz = e.getZ() - P.getZ() - 0.5, r = Math.sqrt(dx * dx + dz * dz);
		assertTrue(e.getY() > P.getY() + 1 && r > 1.5 && r < 3.5 && Math.abs(dz) > 1, e.position().toString());
	}

	@Test
	void orbitsEndBeyondReachOrWithTheBlock() {
		set(P, souls(0));
		ItemEntity in = item(P.getX() + 2.5, P.getY() + 1, P.getZ() + 0.5);
		ItemEntity wide = item(P.getX() + 7.5, P.getY() + 1, P.getZ() + 0.5);
		ItemEntity corner = item(P.getX() + 6.5, P.getY(), P.getZ() + 6.5);
		ItemEntity high = item(P.getX() + 0.5, P.getY() + 5.5, P.getZ() + 2.5);
		// One tick is enough to catch in, 2 blocks out, while wide at 7 out, corner at 6 and 6
		// out, and high at 5.5 up all stay under gravity.
		server.tickServer();
		assertTrue(in.isNoGravity());
		for (ItemEntity e : new ItemEntity[]{wide, corner, high})
			assertFalse(e.isNoGravity());
		// An item expiring near the block lives on; one out of reach goes.
		in.lifespan = wide.lifespan = in.getAge() + 1;
		server.tickServer();
		assertFalse(in.isRemoved());
		// The orbiting item's lifespan is pushed 6000 ticks past its age, while wide expires as
		// usual.
		assertEquals(in.getAge() + 6000, in.lifespan);
		assertTrue(wide.isRemoved());
		set(P, Blocks.SOUL_SAND.defaultBlockState());
		server.tickServer();
		// Once soul sand replaces the block, the item falls back under gravity on the next tick.
		assertFalse(in.isNoGravity());
	}
}
