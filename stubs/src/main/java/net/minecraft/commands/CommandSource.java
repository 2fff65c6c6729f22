// Stand-in for Minecraft's CommandSource (the host): only what the legendary mod calls.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
