// Stand-in for Forge's Dist (the host): only what the legendary mod uses.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
