/*
 * Registers the mod's sound events through a deferred register, so each holder resolves only after
 * REGISTRY has been attached to the mod event bus and the registry event has fired. Each event
 * uses variable range, so how far it can be heard grows with the volume it is played at.
 */
package net.mcreator.wellspring.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WellspringModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "wellspring");
	/**
	 * The registry name and the identifier inside the sound event must match, and each also needs
	 * a same-named entry in the mod's sounds.json to play any audio.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> OPENINGPORTALMUSIC = REGISTRY.register("openingportalmusic", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("wellspring", "openingportalmusic")));
	public static final DeferredHolder<SoundEvent, SoundEvent> OPENINGPORTALSFX = REGISTRY.register("openingportalsfx", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("wellspring", "openingportalsfx")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DZWIEKBLUBADRUGI = REGISTRY.register("dzwiekblubadrugi", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("wellspring", "dzwiekblubadrugi")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DZWIEKBLUBA = REGISTRY.register("dzwiekbluba", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("wellspring", "dzwiekbluba")));
	/**
	 * Hyphens are allowed in resource paths, so these names are valid as written.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SEEDLING_IDLE = REGISTRY.register("seedling-idle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("wellspring", "seedling-idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEEDLING_HURT = REGISTRY.register("seedling-hurt", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("wellspring", "seedling-hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEEDLING_DEATH = REGISTRY.register("seedling-death", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("wellspring", "seedling-death")));
}
