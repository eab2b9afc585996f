// A stand-in for the Bukkit API.
package org.bukkit;

public class World {

	private long time;
	private boolean storm, thundering;
	private Difficulty difficulty = Difficulty.NORMAL;

	/**
	 * Keeps time as given; Bukkit reports it within 24000 ticks.
	 */
	public void setTime(long time) { this.time = time; }
	public long getTime() { return time; }
	public void setStorm(boolean storm) { this.storm = storm; }
	public boolean hasStorm() { return storm; }
	public void setThundering(boolean thundering) { this.thundering = thundering; }
	public boolean isThundering() { return thundering; }
	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
	public Difficulty getDifficulty() { return difficulty; }
}
