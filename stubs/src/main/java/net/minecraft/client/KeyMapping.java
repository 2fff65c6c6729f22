// Stand-in for Minecraft's KeyMapping (the host): a key's down state and its presses.
package net.minecraft.client;

public class KeyMapping {
	private boolean down;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
	}

	public void m_7249_(boolean down) {
		if (down && !this.down)
			clickCount++;
		this.down = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
