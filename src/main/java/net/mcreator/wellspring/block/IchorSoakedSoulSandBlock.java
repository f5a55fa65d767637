/*
 * Soul sand soaked in ichor, which depends on an ichor drip found by SoulsEvents.find for its
 * position. On each random tick it reverts to plain soul sand if no drip is found. If a drip is
 * found, it may spend one drip level and turn into the block of souls, with sound and particles.
 * On the client, animateTick repeats the same lookup to show drops falling from that drip's tip,
 * so both sides follow the same drip.
 */
package net.mcreator.wellspring.block;

import net.mcreator.wellspring.souls.SoulsEvents;
import net.mcreator.wellspring.souls.WellspringSouls;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

// Soul Sand nasaczony ichorem.
//
// Dopoki nad nim jest kapiace zrodlo ichoru, moze (zuzywajac jeden poziom
// zrodla) zamienic sie w blok dusz. Bez zrodla wraca do zwyklego Soul Sand.
public class IchorSoakedSoulSandBlock extends Block {
	public static final ResourceKey<Block> KEY = ResourceKey.create(
			Registries.BLOCK,
			Identifier.fromNamespaceAndPath("wellspring", "ichor_soaked_soul_sand")
	);
	/**
	 * These are the same odds SoulsEvents uses as CONVERSION_CHANCE, so charging here is exactly
	 * as likely as that conversion.
	 */
	private static final float CHARGE_CHANCE = SoulsEvents.CONVERSION_CHANCE;

	public IchorSoakedSoulSandBlock() {
		super(BlockBehaviour.Properties.of()
				.setId(KEY)
				.strength(0.5F)
				.sound(SoundType.SOUL_SAND)
				.randomTicks());
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		SoulsEvents.IchorDrip drip = SoulsEvents.find(level, pos);
		// The reversion happens before any chance roll, so the first random tick after the drip
		// disappears already restores soul sand.
		if (drip == null) {
			level.setBlockAndUpdate(pos, Blocks.SOUL_SAND.defaultBlockState());
			return;
		}

		// Only about CHARGE_CHANCE of the ticks that do have a drip go on to charge the block.
		if (random.nextFloat() >= CHARGE_CHANCE) return;
		Block soulsBlock = WellspringSouls.blockOfSouls();
		// If the target block is unavailable, the method returns before the drip is touched, so no
		// level is spent.
		if (soulsBlock == null) return;

		// The drip level is spent before the block swap, so each conversion costs exactly one
		// level.
		drip.consumeOneLevel(level);
		BlockState souls = soulsBlock.defaultBlockState();
		level.setBlockAndUpdate(pos, souls);
		// Entities inside the space gained between the old and new shapes are pushed up instead of
		// being left stuck in the new block.
		Block.pushEntitiesUp(state, souls, level, pos);
		level.playSound(null, pos, SoundEvents.SCULK_BLOCK_CHARGE, SoundSource.BLOCKS, 1.0F, 0.90F);
		level.playSound(null, pos, SoundEvents.CONDUIT_ACTIVATE, SoundSource.BLOCKS, 0.55F, 0.70F);
		if (WellspringSouls.ICHOR_DRIP != null) {
			level.sendParticles(WellspringSouls.ICHOR_DRIP,
					pos.getX() + 0.5D, pos.getY() + 0.75D, pos.getZ() + 0.5D,
					30, 0.35D, 0.45D, 0.35D, 0.02D);
		}
	}

	@Override
	public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
		// Without the particle type there is nothing to draw, so the drip lookup is skipped too.
		if (WellspringSouls.ICHOR_DRIP == null) return;

		// Krople spadaja z czubka powiazanego zrodla ichoru.
		SoulsEvents.IchorDrip drip = SoulsEvents.find(level, pos);
		if (drip == null) return;

		// The x and z positions fall within 0.40 to 0.60 of the tip block, close to its centre,
		// just under its bottom face.
		double x = drip.tip().getX() + 0.40D + random.nextDouble() * 0.20D;
		double y = drip.tip().getY() - 0.02D;
		double z = drip.tip().getZ() + 0.40D + random.nextDouble() * 0.20D;
		// About 55% of drops start falling at 0.035 per tick. The rest hang still, 0.03 higher.
		if (random.nextFloat() < 0.55F) {
			level.addParticle(WellspringSouls.ICHOR_DRIP, x, y, z, 0.0D, -0.035D, 0.0D);
		} else {
			level.addParticle(WellspringSouls.ICHOR_DRIP, x, y + 0.03D, z, 0.0D, 0.0D, 0.0D);
		}
		// A drip sound plays on one call in ten, at a pitch between 0.85 and 1.10.
		if (random.nextFloat() < 0.10F) {
			level.playLocalSound(pos, SoundEvents.POINTED_DRIPSTONE_DRIP_WATER, SoundSource.BLOCKS,
					0.30F, 0.85F + random.nextFloat() * 0.25F, false);
		}
	}
}
