// Stand-in for Minecraft's TreeDecoratorType: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.MapCodec;

public record TreeDecoratorType<P extends TreeDecorator>(MapCodec<P> codec) {
}
