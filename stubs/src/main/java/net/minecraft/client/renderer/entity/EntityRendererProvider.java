// Stand-in for Minecraft's EntityRendererProvider: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    /** What the host hands a renderer as it makes it. */
    class Context {
    }
}
