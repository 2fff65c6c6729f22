// Stand-in for Minecraft's PlayerRideableJumping (the host): a mount whose rider charges jumps.
package net.minecraft.world.entity;

public interface PlayerRideableJumping {
	void m_7888_(int charge);

	boolean m_7132_();

	void m_7199_(int charge);

	void m_8012_();

	default int m_245614_() {
		return 0;
	}
}
