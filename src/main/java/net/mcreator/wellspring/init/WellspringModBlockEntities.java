/*
 * Registers a block entity type for each of the five vault blocks and exposes an item capability
 * on each one. Each type is created lazily by the deferred register and binds a block entity
 * constructor to its vault block from WellspringModBlocks. registerCapabilities is picked up
 * through @EventBusSubscriber. It wraps a vault block entity in a WorldlyContainerWrapper whenever
 * its item capability is queried from a side.
 */
package net.mcreator.wellspring.init;

import net.mcreator.wellspring.block.entity.AncientVaultBlockEntity;
import net.mcreator.wellspring.block.entity.BastionVaultBlockEntity;
import net.mcreator.wellspring.block.entity.EndcityvaultBlockEntity;
import net.mcreator.wellspring.block.entity.FortressvaultBlockEntity;
import net.mcreator.wellspring.block.entity.JungleVaultBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

@EventBusSubscriber
public class WellspringModBlockEntities {
	/**
	 * The types exist only once this register is processed during registration. Calling get() on
	 * any holder below before then fails.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "wellspring");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EndcityvaultBlockEntity>> ENDCITYVAULT = register("endcityvault", WellspringModBlocks.ENDCITYVAULT,
			EndcityvaultBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BastionVaultBlockEntity>> BASTION_VAULT = register("bastion_vault", WellspringModBlocks.BASTION_VAULT,
			BastionVaultBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AncientVaultBlockEntity>> ANCIENT_VAULT = register("ancient_vault", WellspringModBlocks.ANCIENT_VAULT,
			AncientVaultBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<JungleVaultBlockEntity>> JUNGLE_VAULT = register("jungle_vault", WellspringModBlocks.JUNGLE_VAULT,
			JungleVaultBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FortressvaultBlockEntity>> FORTRESSVAULT = register("fortressvault", WellspringModBlocks.FORTRESSVAULT,
			FortressvaultBlockEntity::new);

	/**
	 * registryname becomes the path in the "wellspring" namespace. Each of the five calls uses the
	 * same name as the vault block it binds to.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() sits inside the lambda so it runs at registration time, when blocks are
		// already registered. Resolving it while this class loads would fail.
		return REGISTRY.register(registryname, () -> new BlockEntityType<T>(supplier, block.get()));
	}

	/**
	 * Capability registration happens after the registries are filled, so get() on the holders is
	 * valid here.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Every vault block entity is a WorldlyContainer, so it is wrapped as it is. The side is
		// passed on so per-side slot rules still apply.
		event.registerBlockEntity(Capabilities.Item.BLOCK, ENDCITYVAULT.get(), (blockEntity, direction) -> new WorldlyContainerWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.Item.BLOCK, BASTION_VAULT.get(), (blockEntity, direction) -> new WorldlyContainerWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.Item.BLOCK, ANCIENT_VAULT.get(), (blockEntity, direction) -> new WorldlyContainerWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.Item.BLOCK, JUNGLE_VAULT.get(), (blockEntity, direction) -> new WorldlyContainerWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.Item.BLOCK, FORTRESSVAULT.get(), (blockEntity, direction) -> new WorldlyContainerWrapper(blockEntity, direction));
	}
}
