// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	GREEN, BLUE, GOLD, RED, BOLD;

	public String toString(){return "\u00a7"+"a96cl".charAt(ordinal());}
	public static String translateAlternateColorCodes(char altChar, String text){
		// Unlike Bukkit, uppercase code letters stay untranslated.
		return text.replaceAll("\\Q"+altChar+"\\E([0-9a-fk-or])", "\u00a7$1");
	}
}
