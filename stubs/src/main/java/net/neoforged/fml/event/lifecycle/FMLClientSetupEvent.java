// Stand-in for FML's FMLClientSetupEvent: plain replacement so the mod's code can run here.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
