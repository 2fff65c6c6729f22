// Stand-in for Minecraft's Scoreboard (the host): teams by name and each player's team.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	public PlayerTeam m_83489_(String name) {
		return teams.get(name);
	}

	/**
	 * Unlike Minecraft's Scoreboard, which runs a team-added hook here, this stub only stores the
	 * new team in the map.
	 */
	public PlayerTeam m_83492_(String name) {
		if (teams.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam team = new PlayerTeam(this, name);
		teams.put(name, team);
		return team;
	}

	public boolean m_6546_(String player, PlayerTeam team) {
		m_83495_(player);
		teamsByPlayer.put(player, team);
		return team.m_6809_().add(player);
	}

	public boolean m_83495_(String player) {
		PlayerTeam team = teamsByPlayer.remove(player);
		return team != null && team.m_6809_().remove(player);
	}

	public PlayerTeam m_83500_(String player) {
		return teamsByPlayer.get(player);
	}
}
