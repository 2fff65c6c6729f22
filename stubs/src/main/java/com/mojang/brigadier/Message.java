// Stand-in for Brigadier's Message (the host library): only what the legendary mod calls.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
