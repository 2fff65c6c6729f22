// Stand-in for Minecraft's MapColor (the host): a block's colour on maps.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283784_ = new MapColor(12, 0x4040FF);
	public static final MapColor f_283927_ = new MapColor(29, 0x191919);
	public final int id;
	public final int col;

	public MapColor(int id, int col) {
		this.id = id;
		this.col = col;
	}
}
