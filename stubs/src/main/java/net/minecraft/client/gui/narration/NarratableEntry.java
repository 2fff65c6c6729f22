// Stand-in for Minecraft's NarratableEntry (the host): only what the legendary mod calls.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
