// Stand-in for NeoForge's ClientTickEvent: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientTickEvent extends Event {
    /** After the client ticked. */
    public static class Post extends ClientTickEvent {
    }
}
