// Stand-in for NeoForge's NeoForgeRegistries: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.fluids.FluidType;

public final class NeoForgeRegistries {
    public static final Registry<FluidType> FLUID_TYPES = BuiltInRegistries.create(
            ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("neoforge", "fluid_type")), null);

    private NeoForgeRegistries() {
    }
}
