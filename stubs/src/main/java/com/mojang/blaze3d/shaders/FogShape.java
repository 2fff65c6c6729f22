// Stand-in for Minecraft's FogShape (the host): only what the legendary mod calls.
package com.mojang.blaze3d.shaders;

public enum FogShape {
	SPHERE
}
