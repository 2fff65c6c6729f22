// Stand-in for Forge's IClientItemExtensions (the host): the renderer an item is drawn with.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	static IClientItemExtensions of(Item item) {
		return item.getRenderPropertiesInternal() instanceof IClientItemExtensions extensions ? extensions : DEFAULT;
	}

	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		// Builds a new renderer on each call, whereas Forge's default returns the item renderer's
		// shared one.
		Minecraft minecraft = Minecraft.m_91087_();
		return new BlockEntityWithoutLevelRenderer(minecraft.m_167982_(), minecraft.m_167973_());
	}
}
