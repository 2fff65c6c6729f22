// Stand-in for Minecraft's GuiGraphics (the host): draws nothing but keeps every string it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
	public final List<String> drawnText = new ArrayList<>();

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		drawnText.add(text);
		return x + font.m_92895_(text);
	}
}
