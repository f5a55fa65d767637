/*
 * Creates and registers the sign and hanging sign wood types for this wood, both reusing oak's
 * block set for sounds and behaviour.
 */
package net.mcreator.wellspring.init;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class WellspringModWoodTypes {
	public static final WoodType DRZEWO_SIFTOWE_SIGN_WOOD_TYPE = WoodType.register(new WoodType("wellspring:drzewo_siftowe_sign", BlockSetType.OAK));
	public static final WoodType DRZEWO_SIFTOWE_HANGING_SIGN_WOOD_TYPE = WoodType.register(new WoodType("wellspring:drzewo_siftowe_hanging_sign", BlockSetType.OAK));
}
