// Stand-in for Minecraft's BufferBuilder (the host): accepts vertices and discards them.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class BufferBuilder implements VertexConsumer {
	private boolean building;

	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
		if (building)
			throw new IllegalStateException("Already building!");
		building = true;
	}

	public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
		return this;
	}

	public VertexConsumer m_7421_(float u, float v) {
		return this;
	}

	public void m_5752_() {
	}

	/**
	 * Returns an empty RenderedBuffer, while Minecraft's holds the vertices built since begin.
	 */
	public RenderedBuffer m_231175_() {
		if (!building)
			throw new IllegalStateException("Not building!");
		building = false;
		return new RenderedBuffer();
	}

	public static class RenderedBuffer {
	}
}
