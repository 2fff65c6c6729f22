// Stand-in for Minecraft's Vec3i (the host): three ints with value equality.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
	protected int x, y, z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	public Vec3i m_7494_() {
		return new Vec3i(x, y + 1, z);
	}

	public Vec3i m_7495_() {
		return new Vec3i(x, y - 1, z);
	}

	public double m_123331_(Vec3i other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean equals(Object o) {
		return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
	}

	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	public int compareTo(Vec3i o) {
		return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x);
	}

	/**
	 * Prints [x, y, z]; Minecraft prints the class name with named x, y and z.
	 */
	public String toString() {
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
