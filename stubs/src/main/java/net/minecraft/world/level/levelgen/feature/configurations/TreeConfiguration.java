// Stand-in for Minecraft's TreeConfiguration: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

/** A tree: what its trunk, leaves and the ground under it are made of, its placers and decorators. */
public class TreeConfiguration implements FeatureConfiguration {
    public final BlockStateProvider trunkProvider, foliageProvider, dirtProvider;
    public final TrunkPlacer trunkPlacer;
    public final FoliagePlacer foliagePlacer;
    public final List<TreeDecorator> decorators;

    public TreeConfiguration(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider, FoliagePlacer foliagePlacer,
            BlockStateProvider dirtProvider, List<TreeDecorator> decorators) {
        this.trunkProvider = trunkProvider;
        this.trunkPlacer = trunkPlacer;
        this.foliageProvider = foliageProvider;
        this.foliagePlacer = foliagePlacer;
        this.dirtProvider = dirtProvider;
        this.decorators = decorators;
    }
}
