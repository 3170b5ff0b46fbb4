/*
 * Handles the /ns command. With no arguments it prints a help text. With "reload" it rereads the
 * plugin configuration for senders holding the reload permission. Any other argument gets an error
 * hint.
 */
package Command;

import MOTD.ServerNamePlus;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;

public class ns implements CommandExecutor{

	/**
	 * Plugin whose configuration is reloaded by /ns reload.
	 */
	private ServerNamePlus plugin;

	public ns(ServerNamePlus plugin){
		this.plugin=plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// For any other label this returns false, which lets Bukkit show the command's usage text;
		// the ns branch always returns true.
		if(label.equalsIgnoreCase("ns")){
			if(args.length==0){
				sender.sendMessage(ChatColor.GREEN+"_="+ChatColor.BLUE+ChatColor.BOLD+"Server"+ChatColor.GOLD+ChatColor.BOLD+"NamePlus "+ChatColor.GREEN+"=_");
				sender.sendMessage(ChatColor.GOLD+"Command:");
				sender.sendMessage(ChatColor.GOLD+"/ns reload");
				sender.sendMessage(ChatColor.GREEN+"Configuration reload.");
			}else{
				if(args[0].equalsIgnoreCase("reload")){
					if(sender.hasPermission("ServerNamePlus.reload")){
						plugin.reloadConfig();
						sender.sendMessage(ChatColor.BLUE+""+ChatColor.BOLD+"Server"+ChatColor.GOLD+ChatColor.BOLD+"NamePlus "+ChatColor.GREEN+"reload!");
					}else{
						sender.sendMessage(ChatColor.RED+"You are not allowed");
					}
				}else{
					sender.sendMessage(ChatColor.RED+"That command is not found, try to write "+ChatColor.GREEN+"/ns");
				}
			}
			return true;
		}
		return false;
	}

}
