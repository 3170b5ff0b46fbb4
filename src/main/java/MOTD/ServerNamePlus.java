/*
 * Rewrites the server list entry and login checks from the config. onEnable registers the
 * listeners, binds /ns and saves default values. Each ping then picks the countdown or the normal
 * MOTD through readTime and fills in date placeholders through Time.
 */
package MOTD;

import Command.ns;

import java.util.Calendar;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

import util.Str;
import util.Time;

public class ServerNamePlus extends JavaPlugin implements Listener{

	@Override
	public void onEnable(){
		Bukkit.getPluginManager().registerEvents(this, this);
		getCommand("ns").setExecutor(new ns(this));
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	/**
	 * True only while the time feature is on and the set moment is still ahead this year. For
	 * example, "18:30.25.12" gives 25 December 18:30, with the month lowered by one because
	 * Calendar counts months from zero.
	 */
	public boolean readTime(){
		if(getConfig().getBoolean("time.time")){
			int[] timeint=Str.StringTo(getConfig().getString("time.set"));
			Calendar cal1 = Calendar.getInstance();
			cal1.set(Time.cal().get(Calendar.YEAR), timeint[3]-1, timeint[2], timeint[0], timeint[1]);
			if(cal1.after(Time.cal())){
				//This date has not happened yet
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	@EventHandler(priority=EventPriority.HIGH)
	public void onServerListPing(ServerListPingEvent event) {
		//Set the Motd
		if(getConfig().getBoolean("setting.motd")){
			if(readTime()){
				event.setMotd(ChatColor.translateAlternateColorCodes('&', "&8"+Time.translateTime(getConfig().getString("time.motdtime"))));
			}else{
				event.setMotd(ChatColor.translateAlternateColorCodes('&', "&8"+Time.translateTime(getConfig().getString("setting.servername"))));
			}
		}
		if(getConfig().getBoolean("online.online")){
			// With min 20 and add 5, 20 players show 25 slots, while 19 players show 20.
			if(getConfig().getBoolean("online.addonline")&&getConfig().getInt("online.min")<=event.getNumPlayers()){
				event.setMaxPlayers(getConfig().getInt("online.min")+getConfig().getInt("online.add"));
			}else{
				event.setMaxPlayers(getConfig().getInt("online.min"));
			}
		}
	}
	/**
	 * Runs after lower priorities. With the online feature on, a full-server kick becomes an
	 * allow.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	protected void onPlayerLogin(PlayerLoginEvent event) {
		if(getConfig().getBoolean("online.online")){
			if (event.getResult().equals(PlayerLoginEvent.Result.KICK_FULL)) {
				event.allow();
			}
		}
	}
}
