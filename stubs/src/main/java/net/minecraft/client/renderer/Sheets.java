// Stand-in for Minecraft's Sheets (the host): only what the legendary mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class Sheets {
	public static final ResourceLocation f_110740_ = new ResourceLocation("textures/atlas/chest.png");
}
