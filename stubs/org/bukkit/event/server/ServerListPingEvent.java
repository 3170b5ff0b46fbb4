// Stand-in for the Bukkit API.
package org.bukkit.event.server;

public class ServerListPingEvent {
	private final int numPlayers;
	private String motd="";
	private int maxPlayers;

	public ServerListPingEvent(int numPlayers, int maxPlayers){
		this.numPlayers=numPlayers;
		this.maxPlayers=maxPlayers;
	}
	public void setMotd(String motd){this.motd=motd;}
	public int getNumPlayers(){return numPlayers;}
	public void setMaxPlayers(int maxPlayers){this.maxPlayers=maxPlayers;}
	/**
	 * Bukkit defines no such text form.
	 */
	public String toString(){return motd+" "+numPlayers+"/"+maxPlayers;}
}
