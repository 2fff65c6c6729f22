// Stand-in for Minecraft's MutableComponent (the host): plain text, styles ignored.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final StringBuilder text;

	MutableComponent(String text) {
		this.text = new StringBuilder(text);
	}

	public String getString() {
		return text.toString();
	}

	public MutableComponent m_7220_(Component sibling) {
		text.append(sibling.getString());
		return this;
	}

	/**
	 * Drops the format, where vanilla adds it to the style.
	 */
	public MutableComponent m_130940_(ChatFormatting format) {
		return this;
	}

	public String toString() {
		return getString();
	}
}
