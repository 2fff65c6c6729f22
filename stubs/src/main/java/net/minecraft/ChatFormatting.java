// Stand-in for Minecraft's ChatFormatting (the host): only what the legendary mod uses.
package net.minecraft;

public enum ChatFormatting {
	RED, DARK_PURPLE, GRAY, YELLOW
}
