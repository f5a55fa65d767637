// Stand-in for Minecraft's client (Minecraft): plain replacement so the mod's code can run here. No window, no drawing.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/** The client: its level, player, the entity under the crosshair, particles and textures. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    @Nullable public ClientLevel level;
    @Nullable public LocalPlayer player;
    @Nullable public Entity crosshairPickEntity;
    public final ParticleEngine particleEngine = new ParticleEngine();
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft getInstance() { return INSTANCE; }

    public TextureManager getTextureManager() { return textureManager; }

    /** A new level (a dimension change): the old level's particles are dropped, not removed one by one. */
    public void setLevel(ClientLevel level) {
        this.level = level;
        particleEngine.particles.clear();
    }

    /** One client tick: the level's time and its particles move on, then ClientTickEvent.Post. */
    public void tick() {
        if (level != null) {
            level.tick();
            particleEngine.tick();
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
}
