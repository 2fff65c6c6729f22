// Stand-in for Minecraft's ChestLidController (the host): steps a lid's openness towards open or shut.
package net.minecraft.world.level.block.entity;

public class ChestLidController {
	private boolean shouldBeOpen;
	private float openness;
	private float oOpenness;

	public void m_155374_() {
		oOpenness = openness;
		if (!shouldBeOpen && openness > 0.0F)
			openness = Math.max(openness - 0.1F, 0.0F);
		else if (shouldBeOpen && openness < 1.0F)
			openness = Math.min(openness + 0.1F, 1.0F);
	}

	public float m_155375_(float partialTicks) {
		return oOpenness + partialTicks * (openness - oOpenness);
	}

	public void m_155377_(boolean shouldBeOpen) {
		this.shouldBeOpen = shouldBeOpen;
	}
}
