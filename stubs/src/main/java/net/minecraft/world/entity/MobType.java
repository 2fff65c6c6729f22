// Stand-in for Minecraft's MobType (the host): only the mob types the legendary mod names.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
	public static final MobType f_21642_ = new MobType();
	public static final MobType f_21644_ = new MobType();
}
