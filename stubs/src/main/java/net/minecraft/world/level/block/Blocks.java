// Stand-in for Minecraft's Blocks: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The vanilla blocks the mod and its host names, under minecraft: ids. */
public final class Blocks {
    public static final Block AIR = register("air", new Block(props().air()));
    public static final Block STONE = register("stone", new Block(props()));
    public static final Block DIRT = register("dirt", new Block(props().sound(SoundType.GRAVEL)));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(props().sound(SoundType.GRASS)));
    public static final Block OBSIDIAN = register("obsidian", new Block(props()));
    public static final Block SOUL_SAND = register("soul_sand", new Block(props().sound(SoundType.SOUL_SAND)));
    public static final Block CAULDRON = register("cauldron", new Block(props().sound(SoundType.METAL)));
    public static final Block POINTED_DRIPSTONE = register("pointed_dripstone", new PointedDripstoneBlock(props()));
    public static final Block DRIPSTONE_BLOCK = register("dripstone_block", new Block(props()));
    /**
     * A plain DirectionalBlock here, where Minecraft uses an ObserverBlock that pulses on
     * neighbour changes.
     */
    public static final Block OBSERVER = register("observer", new DirectionalBlock(props()));
    public static final Block DISPENSER = register("dispenser", new DispenserBlock(props()));
    public static final Block CHEST = register("chest", new ChestBlock(props().sound(SoundType.WOOD)));
    public static final Block CHISELED_DEEPSLATE = register("chiseled_deepslate", new Block(props()));
    public static final Block REINFORCED_DEEPSLATE = register("reinforced_deepslate", new Block(props()));
    public static final Block LIGHT = register("light", new LightBlock(props()));

    /**
     * props() sets no strength and no id, unlike Minecraft's Blocks, where stone takes 1.5 to
     * break and obsidian 50.
     */
    private static BlockBehaviour.Properties props() {
        return BlockBehaviour.Properties.of();
    }

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(Identifier.withDefaultNamespace(name), block);
    }

    private Blocks() {
    }
}
