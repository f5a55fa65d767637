// Stand-in for Minecraft's ServerGamePacketListenerImpl: plain replacement so the mod's code can run here.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

/** A player's connection: the packets sent to it are kept for the host to read. */
public class ServerGamePacketListenerImpl {
    public final List<Object> sent = new ArrayList<>();

    public void send(Object packet) {
        sent.add(packet);
    }
}
