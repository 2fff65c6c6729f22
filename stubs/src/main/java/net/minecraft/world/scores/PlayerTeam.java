// Stand-in for Minecraft's PlayerTeam (the host): a scoreboard team with its players and flags.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerTeam extends Team {
	private final String name;
	private final Set<String> players = new LinkedHashSet<>();
	private boolean allowFriendlyFire = true;

	public PlayerTeam(Scoreboard scoreboard, String name) {
		this.name = name;
	}

	public String m_5758_() {
		return name;
	}

	public Collection<String> m_6809_() {
		return players;
	}

	public boolean m_6260_() {
		return allowFriendlyFire;
	}

	public void m_83355_(boolean allow) {
		allowFriendlyFire = allow;
	}

	public void m_83362_(boolean see) {
	}
}
