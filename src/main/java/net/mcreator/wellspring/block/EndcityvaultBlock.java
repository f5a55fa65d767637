/*
 * Ties the shared vault behaviour to the end city vault's block entity, so each placed block gets
 * an EndcityvaultBlockEntity.
 */
package net.mcreator.wellspring.block;

import net.mcreator.wellspring.block.entity.EndcityvaultBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * End city vault.
 */
public class EndcityvaultBlock extends VaultBlock {
	public EndcityvaultBlock(BlockBehaviour.Properties properties) {
		super(properties, EndcityvaultBlockEntity::new);
	}
}
