// Stand-in for Minecraft's GuiEventListener (the host): focus and hit testing.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	void m_93692_(boolean focused);

	boolean m_93696_();

	default boolean m_5953_(double mouseX, double mouseY) {
		return false;
	}
}
