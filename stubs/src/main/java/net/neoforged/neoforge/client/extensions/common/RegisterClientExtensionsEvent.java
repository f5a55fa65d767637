// Stand-in for NeoForge's RegisterClientExtensionsEvent: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.core.Holder;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.fluids.FluidType;

public class RegisterClientExtensionsEvent extends Event {
    @SafeVarargs
    public final void registerFluidType(IClientFluidTypeExtensions extensions, Holder<FluidType>... types) {
        for (Holder<FluidType> type : types) IClientFluidTypeExtensions.EXTENSIONS.put(type.value(), extensions);
    }
}
