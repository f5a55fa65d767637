// Stand-in for GeckoLib's DataTicket: plain replacement so the mod's code can run here.
package com.geckolib.constant.dataticket;

/** A key for data carried in a render state. */
public record DataTicket<D>(String id, Class<D> type) {
    public static <D> DataTicket<D> create(String id, Class<? extends D> type) {
        @SuppressWarnings("unchecked") Class<D> t = (Class<D>) type;
        return new DataTicket<>(id, t);
    }
}
