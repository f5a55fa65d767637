/*
 * Tests when a bluub takes the ichor texture and how its GeckoLib renderer chooses the model,
 * animation, texture and render type; it also checks the seedling's renderer. Fake baked models
 * and animations are put straight into the GeckoLibResources caches, and clearBaked empties both
 * caches after each test so none leak into the next. Drawing goes from provider to render state,
 * then extract, then submit into a SubmitNodeCollector, whose submissions name each drawn bone and
 * its render type.
 */
package net.mcreator.wellspring.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.geckolib.cache.GeckoLibResources;
import com.geckolib.cache.animation.BakedAnimations;
import com.geckolib.cache.model.BakedGeoModel;
import com.geckolib.cache.model.GeoBone;
import com.geckolib.renderer.GeoEntityRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.mcreator.wellspring.init.WellspringModEntities;
import net.mcreator.wellspring.init.WellspringModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BluubTest {
	private static final String ICHOR = BluubVariants.ICHOR_TEXTURE, PLAIN = BluubVariants.DEFAULT_TEXTURE;

	@AfterEach
	void clearBaked() {
		GeckoLibResources.getBakedModels().cache().clear();
		GeckoLibResources.getBakedAnimations().cache().clear();
	}

	private static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath("wellspring", path);
	}

	/** Uses a bluub spawn egg on the top of (x, 59, 0), ichor at the given offset from where the bluub lands. */
	private static String eggSpawn(ServerLevel level, int x, int dx, int dy, int dz) {
		// The egg is used on the top of y 59, so the bluub lands at y 60, which is the base the dy
		// offset is added to.
		level.setBlockAndUpdate(new BlockPos(x + dx, 60 + dy, dz), WellspringModBlocks.ICHOR.get().defaultBlockState());
		ServerPlayer player = new ServerPlayer(level, "p");
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WellspringModItems.BLUUB_SPAWN_EGG.get()));
		WellspringModItems.BLUUB_SPAWN_EGG.get().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, new BlockPos(x, 59, 0), Direction.UP));
		List<Entity> all = level.getAllEntities();
		// Takes the newest entity in the level's list as the hatched bluub.
		return ((BluubEntity) all.get(all.size() - 1)).getTexture();
	}

	private static BluubEntity nearIchor(Level level, int x) {
		level.setBlockAndUpdate(new BlockPos(x + 3, 60, 0), WellspringModBlocks.ICHOR.get().defaultBlockState());
		// The bluub is created but not added, so the caller chooses how it joins the level; the
		// ichor sits three blocks east of it.
		BluubEntity bluub = WellspringModEntities.BLUUB.get().create(level);
		bluub.setPos(x + 0.5, 60, 0.5);
		return bluub;
	}

	@Test
	void bluubHatchedNearIchorTakesTheIchorTexture() {
		assertEquals(ICHOR, eggSpawn(TestHost.newServer().overworld(), 0, 2, 0, 1));
	}

	@Test
	void onlyFreshServerBluubsWithinReachOfIchorChange() {
		ServerLevel level = TestHost.newServer().overworld();
		// Traced offsets: (12, -6, -12) still changes the texture, while (13, 0, 0), (-13, 0, 0)
		// and (0, 7, 0) do not.
		assertEquals(ICHOR, eggSpawn(level, 100, 12, -6, -12));
		assertEquals(PLAIN, eggSpawn(level, 200, 13, 0, 0));
		assertEquals(PLAIN, eggSpawn(level, 300, 0, 7, 0));
		assertEquals(PLAIN, eggSpawn(level, 400, -13, 0, 0));

		BluubEntity other = nearIchor(level, 500);
		// A bluub that already has some other texture keeps it when it is added fresh beside
		// ichor.
		other.setTexture("teksturabluba-inna");
		level.addFreshEntity(other);
		assertEquals("teksturabluba-inna", other.getTexture());

		BluubEntity ichor = WellspringModEntities.BLUUB.get().create(level);
		ichor.setTexture(ICHOR);
		// Two saved bluubs, one ichor and one plain, are loaded three blocks from ichor and added
		// through addEntity; each keeps its saved texture, so the plain one is not changed on
		// load.
		for (BluubEntity kept : List.of(ichor, WellspringModEntities.BLUUB.get().create(level))) {
			CompoundTag saved = new CompoundTag();
			kept.save(saved);
			BluubEntity loaded = nearIchor(level, 600);
			loaded.load(saved);
			level.addEntity(loaded, true);
			assertEquals(kept.getTexture(), loaded.getTexture());
		}

		// A client level applies no change, so a bluub added fresh there beside ichor stays plain.
		ClientLevel client = new ClientLevel(Level.OVERWORLD, DimensionType.OVERWORLD);
		BluubEntity onClient = nearIchor(client, 0);
		client.addFreshEntity(onClient);
		assertEquals(PLAIN, onClient.getTexture());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static List<SubmitNodeCollector.Submission> draw(Entity entity) {
		// Raw types are used because the provider's entity and state types are not known here.
		EntityRenderer renderer = EntityRenderers.PROVIDERS.get(entity.getType()).create(new EntityRendererProvider.Context());
		EntityRenderState state = renderer.createRenderState();
		renderer.extractRenderState(entity, state, 0f);
		SubmitNodeCollector collector = new SubmitNodeCollector();
		renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
		return collector.submissions;
	}

	private static List<String> parts(Entity entity) {
		return draw(entity).stream().map(SubmitNodeCollector.Submission::part).toList();
	}

	private static void bake(String path, GeoBone... bones) {
		// A put replaces any model already cached under that id.
		GeckoLibResources.getBakedModels().cache().put(id(path), new BakedGeoModel(List.of(bones)));
	}

	private static GeoBone bone(String name, GeoBone... children) {
		return new GeoBone(name, List.of(children));
	}

	@Test
	void bluubIsDrawnTranslucentWithItsTextureAndWithoutHelperBones() {
		ServerLevel level = TestHost.newServer().overworld();
		// Of the five bones only body and eye are drawn: hitbox is dropped together with its child
		// inner, and tag_name is skipped too.
		bake("entity/bluubsnowy", bone("body", bone("eye")), bone("hitbox", bone("inner")), bone("tag_name"));
		BluubEntity bluub = WellspringModEntities.BLUUB.get().create(level);
		List<SubmitNodeCollector.Submission> drawn = draw(bluub);
		assertEquals(List.of("body", "eye"), drawn.stream().map(SubmitNodeCollector.Submission::part).toList());
		assertEquals("entity_translucent", drawn.get(0).renderType().name());
		assertEquals(id("textures/entities/" + PLAIN + ".png"), drawn.get(0).renderType().texture());
	}

	@Test
	void ichorBluubPicksTheFirstBakedModelAndAnimation() {
		ServerLevel level = TestHost.newServer().overworld();
		BluubEntity bluub = WellspringModEntities.BLUUB.get().create(level);
		bluub.setTexture(ICHOR);
		// Each bake adds a model that the ichor bluub prefers over the earlier ones, so the drawn
		// bone changes every time: bluubsnowy, then entity/bluubsnowy, then blub-ichor-wariant,
		// then entity/blub-ichor-wariant.
		bake("bluubsnowy", bone("flat"));
		assertEquals(List.of("flat"), parts(bluub));
		bake("entity/bluubsnowy", bone("default"));
		assertEquals(List.of("default"), parts(bluub));
		bake("blub-ichor-wariant", bone("ichor_flat"));
		assertEquals(List.of("ichor_flat"), parts(bluub));
		bake("entity/blub-ichor-wariant", bone("ichor"));
		assertEquals(List.of("ichor"), parts(bluub));
		assertEquals(id("textures/entities/" + ICHOR + ".png"), draw(bluub).get(0).renderType().texture());
		bluub.setInvisible(true);
		// An invisible bluub switches from entity_translucent to entity_cutout_no_cull.
		assertEquals("entity_cutout_no_cull", draw(bluub).get(0).renderType().name());

		GeoEntityRenderer<BluubEntity, ?> renderer = (GeoEntityRenderer<BluubEntity, ?>) EntityRenderers.PROVIDERS.get(bluub.getType())
				.create(new EntityRendererProvider.Context());
		var anims = GeckoLibResources.getBakedAnimations().cache();
		// With no animations baked, the resource falls back to bluubsnowy, and each path baked
		// below takes over in turn.
		assertEquals(id("bluubsnowy"), renderer.getGeoModel().getAnimationResource(bluub));
		for (String path : new String[]{"entity/bluubsnowy", "blub-ichor-wariant", "entity/blub-ichor-wariant"}) {
			anims.put(id(path), new BakedAnimations(List.of("idle")));
			assertEquals(id(path), renderer.getGeoModel().getAnimationResource(bluub));
		}
		bluub.setTexture(PLAIN);
		// A plain bluub skips the ichor animations and lands on entity/bluubsnowy even though
		// those animations are baked.
		assertEquals(id("entity/bluubsnowy"), renderer.getGeoModel().getAnimationResource(bluub));
	}

	@Test
	void seedlingIsDrawnWithItsRegisteredRenderer() {
		ServerLevel level = TestHost.newServer().overworld();
		bake("seedlingmodel", bone("stem"));
		// The seedling's registered renderer draws the stem bone of seedlingmodel with the
		// teksturaseedlinga texture.
		List<SubmitNodeCollector.Submission> drawn = draw(WellspringModEntities.SEEDLING.get().create(level));
		assertEquals("stem", drawn.get(0).part());
		assertEquals(id("textures/entities/teksturaseedlinga.png"), drawn.get(0).renderType().texture());
	}
}
