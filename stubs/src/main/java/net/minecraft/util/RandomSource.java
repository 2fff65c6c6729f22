// Stand-in for Minecraft's RandomSource (the host): only what the legendary mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	Random random();

	static RandomSource m_216327_() {
		Random random = new Random();
		return () -> random;
	}

	default int m_188503_(int bound) {
		return random().nextInt(bound);
	}

	default double m_188500_() {
		return random().nextDouble();
	}

	default float m_188501_() {
		return random().nextFloat();
	}

	default int m_216339_(int min, int max) {
		return min + random().nextInt(max - min + 1);
	}
}
