// Stand-in for Minecraft's Font (the host): measures text as six pixels a character.
package net.minecraft.client.gui;

public class Font {
	public int m_92895_(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}
