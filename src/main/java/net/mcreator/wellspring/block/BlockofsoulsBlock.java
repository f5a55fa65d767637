package net.mcreator.wellspring.block;

import net.mcreator.wellspring.souls.WellspringSouls;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

// Blok z ladunkiem charge 0..16 (swieci). Sam traci ladunek (wolny
// self-discharge: w losowym tiku ~6% szansy -> 1 lvl).
// Kiedy charge spadnie z 1 na 0 -> blok zamienia sie w Soul Sand + burst duszyczek.
public class BlockofsoulsBlock extends Block {

	/** Ladunek: 0..MAX_CHARGE. */
	public static final IntegerProperty CHARGE = IntegerProperty.create("charge", 0, BlockofsoulsBlock.MAX_CHARGE);
	/**
	 * The upper bound given to CHARGE.
	 */
	public static final int MAX_CHARGE = 16;
	// Szansa (na losowy tik bloku) na utrate 1 ladunku.
	public static final float SELF_DISCHARGE_CHANCE = 0.06F;

	public BlockofsoulsBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.METAL)
				.strength(3f, 12f)
				// Blok traci ladunek losowo, wiec musi dostawac randomTick - bez tego
				// nie gasnie i nie zamienia sie sam z powrotem w Soul Sand.
				.randomTicks()
				// Swieci tym jasniej, im wiekszy ladunek (0 -> 2, od 13 -> pelne swiatlo).
				.lightLevel(state -> Math.min(15, 2 + state.getValue(CHARGE))));
		// A newly placed block starts at charge 0, where randomTick does nothing, so it stays lit
		// at level 2 until something raises the charge.
		registerDefaultState(this.stateDefinition.any().setValue(CHARGE, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(CHARGE);
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		int charge = state.getValue(CHARGE);
		// Charge 0 is a resting state: the block never discharges further and never turns back
		// into Soul Sand from here.
		if (charge <= 0) return; // brak ladunku
		// On average about 17 random ticks (1 / 0.06) pass per level lost.
		if (random.nextFloat() >= SELF_DISCHARGE_CHANCE) return; // wolne samo-rozladowanie

		// Only the step from 1 replaces the block, so a full charge of 16 needs 16 successful
		// rolls, roughly 267 random ticks on average.
		if (charge > 1) {
			// zwykle: bledniejemy o jeden przeskok
			level.setBlockAndUpdate(pos, state.setValue(CHARGE, charge - 1));
			level.playSound(null, pos, SoundEvents.SCULK_BLOCK_CHARGE, SoundSource.BLOCKS, 0.3F, 0.65F);
			level.sendParticles(ParticleTypes.SOUL, pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D,
					5, 0.3D, 0.25D, 0.3D, 0.01D);
		} else {
			// Rozladunek do zera -> wygasz w zwykly Soul Sand + burst: duszyczki + kropla ichoru.
			level.setBlockAndUpdate(pos, Blocks.SOUL_SAND.defaultBlockState());
			level.playSound(null, pos, SoundEvents.SOUL_SAND_BREAK, SoundSource.BLOCKS, 0.9F, 0.85F);
			level.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.BLOCKS, 0.8F, 0.55F);
			level.sendParticles(ParticleTypes.SOUL, pos.getX() + 0.5D, pos.getY() + 0.7D, pos.getZ() + 0.5D,
					35, 0.5D, 0.5D, 0.5D, 0.02D);
			// The ichor particle type may be null, in which case only the soul particles are sent.
			if (WellspringSouls.ICHOR_DRIP != null) {
				level.sendParticles(WellspringSouls.ICHOR_DRIP, pos.getX() + 0.5D, pos.getY() + 0.6D, pos.getZ() + 0.5D,
						20, 0.4D, 0.4D, 0.4D, 0.02D);
			}
		}
	}

	// Duszyczki nad blokiem - skalowane ladunkiem: im wiekszy, tym czestsze
	// czastki. Czasem pod duszyczka kapie tez ichor.
	@Override
	public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
		int charge = state.getValue(CHARGE);
		if (charge <= 0) return;

		// Szansa na spawn czastki w tym wywolaniu: ladunek 1 -> 15%, 16 -> 90%.
		float chance = 0.1F + 0.05F * charge;
		if (random.nextFloat() > chance) return;

		double px = pos.getX() + random.nextDouble();
		double py = pos.getY() + 1.02D + random.nextDouble() * 0.8D; // od gornej scianki w gore
		double pz = pos.getZ() + random.nextDouble();
		level.addParticle(ParticleTypes.SOUL, px, py, pz, 0.0D, 0.014D, 0.0D);

		if (random.nextFloat() < 0.30F && WellspringSouls.ICHOR_DRIP != null) {
			// Kropla ichoru nieco ponizej duszyczki.
			level.addParticle(WellspringSouls.ICHOR_DRIP, px, py - 0.2D, pz, 0.0D, 0.01D, 0.0D);
		}
	}
}
