// Stand-in for Minecraft's NoteBlockInstrument: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block.state.properties;

/** What a note block plays, taken from the block under it. */
public enum NoteBlockInstrument {
    HARP, CHIME
}
