/*
 * Tests the client renderer of the sift portal block entity. Every portal block of one frame draws
 * its slice of one shared DynamicTexture, with UVs taken from its place in the rectangle. Pictures
 * are released once they go unused or when the client has no level. Each test builds a
 * stone-ringed portal in its own ClientLevel, points the client at it and renders single blocks;
 * leaveTheLevel clears the level and ticks so that the pictures are released.
 */
package net.mcreator.wellspring.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PortalPictureTest {
	private final ClientLevel level = new ClientLevel(Level.OVERWORLD, DimensionType.OVERWORLD);

	@AfterEach
	void leaveTheLevel() {
		Minecraft.getInstance().level = null;
		Minecraft.getInstance().tick();
	}

	/** Portal blocks on axis X filling x 0..w-1, y 64..68 at z 0, in a stone ring. */
	private void portal(int w) {
		for (int x = -1; x <= w; x++)
			for (int y = 63; y <= 69; y++) {
				// Stone goes on the outer ring and portal inside; for w = 4 that is x 0..3 by y
				// 64..68, 20 portal blocks.
				boolean edge = x < 0 || x == w || y == 63 || y == 69;
				level.setBlock(new BlockPos(x, y, 0), edge ? Blocks.STONE.defaultBlockState()
						: WellspringModBlocks.THESIFT_PORTAL.get().defaultBlockState().setValue(NetherPortalBlock.AXIS, Direction.Axis.X), 18);
			}
	}

	/** Renders the portal block at x, y as the host does; answers its one submission. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private SubmitNodeCollector.Submission render(int x, int y) {
		BlockEntityRenderer r = BlockEntityRenderers.PROVIDERS.get(ThesiftPortalBlockEntities.TYPE).create(new BlockEntityRendererProvider.Context());
		var state = r.createRenderState();
		r.extractRenderState(level.getBlockEntity(new BlockPos(x, y, 0)), state, 0f, Vec3.ZERO, null);
		SubmitNodeCollector collector = new SubmitNodeCollector();
		r.submit(state, new PoseStack(), collector, new CameraRenderState());
		assertEquals(1, collector.submissions.size());
		return collector.submissions.get(0);
	}

	private static AbstractTexture texture(Identifier id) {
		return Minecraft.getInstance().getTextureManager().getTexture(id);
	}

	@Test
	void portalBlocksDrawTheirSliceOfOneSharedPicture() {
		TestHost.newServer();
		Minecraft.getInstance().level = level;
		portal(4);
		SubmitNodeCollector.Submission a = render(0, 64), b = render(2, 66);
		Identifier id = a.renderType().texture();
		assertEquals(id, b.renderType().texture());
		assertEquals("entity_translucent", a.renderType().name());
		DynamicTexture t = (DynamicTexture) texture(id);
		// The width grows with the portal: 51 pixels here for 4 blocks and 77 in the next test for
		// 6 blocks, 13 more for each extra block.
		assertEquals(51, t.getPixels().getWidth());
		assertEquals(64, t.getPixels().getHeight());
		// The picture must have been uploaded, and the top byte (>>> 24) of its centre pixel must
		// be above 100.
		assertTrue(t.getUploads() > 0 && t.getPixels().getPixel(25, 32) >>> 24 > 100);

		// Bottom-left block: rows 0.8..1 of the picture; the -Z panel shows the mirrored column.
		List<VertexConsumer.Vertex> v = a.vertices().vertices;
		// Two quads of four vertices each, one per face, all carrying the same light value.
		assertEquals(8, v.size());
		assertTrue(v.stream().allMatch(x -> x.light == 0xF000F0));
		// The columns are x, z, u, v and normal z. Column 0 of 4 gives u 0..0.25 on the +Z face
		// and 0.75..1 on the -Z face; the two faces sit 0.125 either side of the block's middle,
		// at z 0.375 and 0.625.
		float[][] expect = {{1, 0.375f, 0.75f, 1, -1}, {0, 0.375f, 1, 1, -1}, {0, 0.375f, 1, 0.8f, -1}, {1, 0.375f, 0.75f, 0.8f, -1},
				{0, 0.625f, 0, 1, 1}, {1, 0.625f, 0.25f, 1, 1}, {1, 0.625f, 0.25f, 0.8f, 1}, {0, 0.625f, 0, 0.8f, 1}};
		for (int i = 0; i < 8; i++)
			assertEquals(List.of(expect[i][0], expect[i][1], expect[i][2], expect[i][3], expect[i][4]),
					List.of(v.get(i).x, v.get(i).z, v.get(i).u, v.get(i).v, v.get(i).nz), "vertex " + i);
		// Block (2, 66) is column 2 of 4, so u starts at 0.5; it is the third row from the bottom,
		// whose lower edge is v 0.6.
		assertEquals(0.5f, b.vertices().vertices.get(4).u);
		assertEquals(0.6f, b.vertices().vertices.get(4).v);

		// 100 idle ticks keep the picture; rendering another block of it and then waiting 101 idle
		// ticks releases and closes it.
		for (int i = 0; i < 100; i++)
			Minecraft.getInstance().tick();
		assertEquals(t, texture(id));
		render(1, 64);
		for (int i = 0; i < 101; i++)
			Minecraft.getInstance().tick();
		assertNull(texture(id));
		assertTrue(t.isClosed());
	}

	@Test
	void aChangedRectangleGetsANewPictureAndNoLevelReleasesAll() {
		TestHost.newServer();
		Minecraft.getInstance().level = level;
		portal(4);
		Identifier small = render(0, 64).renderType().texture();
		// Widening the portal to 6 keeps the old picture at first; after 41 ticks the new
		// rectangle gets its own picture, 77 pixels wide.
		portal(6);
		assertEquals(small, render(0, 64).renderType().texture());
		for (int i = 0; i < 41; i++)
			Minecraft.getInstance().tick();
		Identifier wide = render(0, 64).renderType().texture();
		assertNotEquals(small, wide);
		assertEquals(77, ((DynamicTexture) texture(wide)).getPixels().getWidth());
		// One tick with no level releases every picture, the old one and the new one.
		Minecraft.getInstance().level = null;
		Minecraft.getInstance().tick();
		assertNull(texture(small));
		assertNull(texture(wide));
	}
}
