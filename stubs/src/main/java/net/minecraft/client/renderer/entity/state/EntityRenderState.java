// Stand-in for Minecraft's EntityRenderState: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.entity.state;

import java.util.HashMap;
import java.util.Map;

import com.geckolib.constant.dataticket.DataTicket;
import com.geckolib.renderer.base.GeoRenderState;

/** What an entity renderer reads for one frame, with the data GeckoLib adds to it. */
public class EntityRenderState implements GeoRenderState {
    public boolean isInvisible;
    private final Map<DataTicket<?>, Object> geckolibData = new HashMap<>();

    @Override public <D> void addGeckolibData(DataTicket<D> ticket, D data) { geckolibData.put(ticket, data); }

    @Override
    public <D> D getOrDefaultGeckolibData(DataTicket<D> ticket, D fallback) {
        return geckolibData.containsKey(ticket) ? ticket.type().cast(geckolibData.get(ticket)) : fallback;
    }
}
