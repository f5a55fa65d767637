// Stand-in for Minecraft's LivingEntityRenderState: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
}
