// Stand-in for Minecraft's VertexFormat (the host): only what the legendary mod calls.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
	public enum Mode {
		QUADS
	}
}
