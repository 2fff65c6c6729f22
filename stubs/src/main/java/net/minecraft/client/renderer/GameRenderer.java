// Stand-in for Minecraft's GameRenderer (the host): only what the legendary mod calls.
package net.minecraft.client.renderer;

public class GameRenderer {
	private static final ShaderInstance positionTexShader = new ShaderInstance();

	public static ShaderInstance m_172817_() {
		return positionTexShader;
	}
}
