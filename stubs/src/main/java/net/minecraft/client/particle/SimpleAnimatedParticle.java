// Stand-in for Minecraft's SimpleAnimatedParticle: plain replacement so the mod's code can run here.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/** A particle stepping through its sprite set over its life. */
public class SimpleAnimatedParticle extends SingleQuadParticle {
    protected final SpriteSet sprites;

    protected SimpleAnimatedParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites, float gravity) {
        super(level, x, y, z);
        this.sprites = sprites;
        this.gravity = gravity;
    }

    public void setColor(int rgb) {
        setColor((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F);
    }

    @Override
    public void tick() {
        super.tick();
        if (!removed) setSprite(sprites.get(age, lifetime));
    }
}
