// Stand-in for the Bukkit API and a console: ping N, login N (N players of 20), /command (a player's), command.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.*;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static PluginManager pluginManager;
	private static JavaPlugin plugin;

	public static class PluginManager {
		private final List<Map.Entry<Method, Listener>> handlers=new ArrayList<>();

		public void registerEvents(Listener listener, JavaPlugin plugin){
			for(Method method:listener.getClass().getDeclaredMethods()){
				if(method.isAnnotationPresent(EventHandler.class)){
					method.setAccessible(true);
					handlers.add(Map.entry(method, listener));
				}
			}
			handlers.sort(Comparator.comparing(h->h.getKey().getAnnotation(EventHandler.class).priority()));
		}
		public void callEvent(Object event) throws ReflectiveOperationException {
			for(var handler:handlers){
				if(handler.getKey().getParameterTypes()[0].isInstance(event)){
					handler.getKey().invoke(handler.getValue(), event);
				}
			}
		}
	}
	public static PluginManager getPluginManager(){return pluginManager;}
	public static void main(String[] args) throws ReflectiveOperationException {
		start();
		for(Scanner in=new Scanner(System.in); in.hasNextLine();){
			System.out.print(type(in.nextLine()));
		}
	}
	public static void start() throws ReflectiveOperationException {
		pluginManager=new PluginManager();
		plugin=(JavaPlugin) Class.forName((String) JavaPlugin.load("/plugin.yml").get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}
	public static String type(String line) throws ReflectiveOperationException {
		String[] words=line.split(" ");
		if(words[0].matches("ping|login")){
			int players=Integer.parseInt(words[1]);
			Object event=words[0].equals("ping") ? new ServerListPingEvent(players, 20) : new PlayerLoginEvent(
					players<20 ? PlayerLoginEvent.Result.ALLOWED : PlayerLoginEvent.Result.KICK_FULL);
			pluginManager.callEvent(event);
			return event+"\n";
		}
		boolean player=line.startsWith("/");
		String label=words[0].substring(player ? 1 : 0);
		StringBuilder out=new StringBuilder();
		// Unlike Bukkit's dispatcher, an unknown label fails here with a null command instead of a
		// message.
		plugin.getCommand(label).execute(new CommandSender(){
			public void sendMessage(String message){out.append(message+"\n");}
			// Players get no permissions and the console gets all of them, whereas Bukkit checks
			// each player's own permissions.
			public boolean hasPermission(String name){return !player;}
		}, label, Arrays.copyOfRange(words, 1, words.length));
		return out.toString();
	}
}
