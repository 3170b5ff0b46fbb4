// Stand-in for the Bukkit API.
package org.bukkit.event.player;

public class PlayerLoginEvent {
	/**
	 * Only two results, unlike Bukkit, which also has KICK_BANNED, KICK_WHITELIST and KICK_OTHER.
	 */
	public enum Result {ALLOWED, KICK_FULL}

	private Result result;

	public PlayerLoginEvent(Result result){this.result=result;}
	public Result getResult(){return result;}
	public void allow(){result=Result.ALLOWED;}
	public String toString(){return result.name();}
}
