// Stand-in for GeckoLib's GeoRenderState: plain replacement so the mod's code can run here.
package com.geckolib.renderer.base;

import com.geckolib.constant.dataticket.DataTicket;

/** A render state carrying data by ticket. */
public interface GeoRenderState {
    <D> void addGeckolibData(DataTicket<D> ticket, D data);

    <D> D getOrDefaultGeckolibData(DataTicket<D> ticket, D fallback);
}
