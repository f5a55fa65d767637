/*
 * Registers the mod's four entity types in the wellspring namespace through one deferred register.
 * On the attribute creation event, it gives the two living types their attribute sets. Each holder
 * builds its type lazily when the register fires. The attribute handler reads the holders, so
 * registration must have run before it.
 */
package net.mcreator.wellspring.init;

import net.mcreator.wellspring.entity.BluubEntity;
import net.mcreator.wellspring.entity.DrzewoSiftoweBoatEntity;
import net.mcreator.wellspring.entity.DrzewoSiftoweChestBoatEntity;
import net.mcreator.wellspring.entity.SeedlingEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The annotation lets the event bus find the static handler below without manual wiring.
 */
@EventBusSubscriber
public class WellspringModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "wellspring");
	/**
	 * Sizes are width then height in blocks, so the bluub's hitbox is a 0.8 cube and the
	 * seedling's is 0.6 wide and 0.9 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BluubEntity>> BLUUB = register("bluub",
			EntityType.Builder.<BluubEntity>of(BluubEntity::new, MobCategory.CREATURE).sized(0.8f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SeedlingEntity>> SEEDLING = register("seedling",
			EntityType.Builder.<SeedlingEntity>of(SeedlingEntity::new, MobCategory.CREATURE).sized(0.6f, 0.9f));
	/**
	 * Both boats share one 1.375 by 0.5625 hitbox. They are MISC and not living, so no attributes
	 * are put for them below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DrzewoSiftoweBoatEntity>> DRZEWO_SIFTOWE_BOAT = register("drzewo_siftowe_boat",
			EntityType.Builder.<DrzewoSiftoweBoatEntity>of(DrzewoSiftoweBoatEntity::new, MobCategory.MISC).sized(1.375f, 0.5625f));
	public static final DeferredHolder<EntityType<?>, EntityType<DrzewoSiftoweChestBoatEntity>> DRZEWO_SIFTOWE_CHEST_BOAT = register("drzewo_siftowe_chest_boat",
			EntityType.Builder.<DrzewoSiftoweChestBoatEntity>of(DrzewoSiftoweChestBoatEntity::new, MobCategory.MISC).sized(1.375f, 0.5625f));

	/**
	 * The resource key uses the same name the register gets, so the built type's id matches its
	 * registry entry. Building inside the supplier delays it until the register fires.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		return REGISTRY.register(name, () -> builder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("wellspring", name))));
	}

	/**
	 * Living entity types need their attributes before any of them can be made.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each put pairs a holder with the attribute builder from its own entity class, so a new
		// living type needs its own line here.
		event.put(BLUUB.get(), BluubEntity.createAttributes().build());
		event.put(SEEDLING.get(), SeedlingEntity.createAttributes().build());
	}
}
