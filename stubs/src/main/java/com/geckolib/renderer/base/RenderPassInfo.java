// Stand-in for GeckoLib's RenderPassInfo: plain replacement so the mod's code can run here.
package com.geckolib.renderer.base;

public record RenderPassInfo<R>(R renderState) {
}
