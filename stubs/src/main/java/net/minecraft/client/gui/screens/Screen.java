// Stand-in for Minecraft's Screen (the host): holds its widgets; click and type drive them as a player would.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_;
	public int f_96544_;
	private final List<Renderable> renderables = new ArrayList<>();
	private final List<GuiEventListener> children = new ArrayList<>();
	private GuiEventListener focused;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		renderables.clear();
		children.clear();
		focused = null;
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable renderable : renderables)
			renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Draws nothing, where the real screen draws its background.
	 */
	public void m_280273_(GuiGraphics graphics) {
	}

	public boolean m_7043_() {
		return true;
	}

	/**
	 * Presses the first child whose bounds hold the point without the active and visible checks
	 * that the real widget's mouse click makes.
	 */
	public boolean click(int x, int y) {
		for (GuiEventListener child : List.copyOf(children)) {
			if (child.m_5953_(x, y)) {
				setFocused(child);
				if (child instanceof Button button)
					button.m_5691_();
				return true;
			}
		}
		return false;
	}

	public void type(String text) {
		EditBox target = null;
		for (GuiEventListener child : children)
			if (child instanceof EditBox box && (target == null || box.m_93696_()))
				target = box;
		if (target == null)
			throw new IllegalStateException("No text field on " + getClass().getSimpleName());
		setFocused(target);
		target.m_94144_(target.m_94155_() + text);
	}

	private void setFocused(GuiEventListener child) {
		if (focused != null)
			focused.m_93692_(false);
		focused = child;
		child.m_93692_(true);
	}
}
