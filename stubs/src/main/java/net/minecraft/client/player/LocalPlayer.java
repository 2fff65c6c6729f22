// Stand-in for Minecraft's LocalPlayer (the host): the player on the client; holding and releasing the jump key charges and releases its mount's jump.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public boolean jumping;
	private boolean wasJumping;
	private int jumpRidingTicks;
	private float jumpRidingScale;

	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	public void m_8107_() {
		if (m_20202_() instanceof PlayerRideableJumping mount && mount.m_7132_() && mount.m_245614_() == 0) {
			if (jumpRidingTicks < 0 && ++jumpRidingTicks == 0)
				jumpRidingScale = 0.0F;
			if (wasJumping && !jumping) {
				jumpRidingTicks = -10;
				int charge = (int) Math.floor(jumpRidingScale * 100.0F);
				mount.m_7888_(charge);
				// Calls the server-side mount directly, where Minecraft sends a riding-jump packet
				// that the server turns into this call.
				if (Minecraft.m_91087_().serverPlayer.m_20202_() instanceof PlayerRideableJumping served && served.m_7132_() && charge > 0)
					served.m_7199_(charge);
			} else if (!wasJumping && jumping) {
				jumpRidingTicks = 0;
				jumpRidingScale = 0.0F;
			} else if (wasJumping) {
				jumpRidingScale = ++jumpRidingTicks < 10 ? jumpRidingTicks * 0.1F : 0.8F + 2.0F / (jumpRidingTicks - 9) * 0.1F;
			}
		} else {
			jumpRidingScale = 0.0F;
		}
		wasJumping = jumping;
		super.m_8107_();
	}
}
