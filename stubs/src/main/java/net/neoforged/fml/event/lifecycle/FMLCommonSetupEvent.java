// Stand-in for FML's FMLCommonSetupEvent: plain replacement so the mod's code can run here.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
