/*
 * Always returns false and reads no input or world state.
 */
package net.mcreator.legendary.procedures;

public class TeleportDoorDangShiTiShouShangShiProcedure {

	public static boolean execute() {
		return false;
	}
}
