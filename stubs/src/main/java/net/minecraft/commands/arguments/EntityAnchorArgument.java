// Stand-in for Minecraft's EntityAnchorArgument (the host): only what the legendary mod uses.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
