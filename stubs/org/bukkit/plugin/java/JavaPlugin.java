// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.*;

public abstract class JavaPlugin {
	private final Map<String, Object> description=load("/plugin.yml");
	private final Path configFile=Path.of("plugins", (String) description.get("name"), "config.yml");
	private final Map<String, Object> commands=(Map<String, Object>) description.get("commands");
	private FileConfiguration config;

	public JavaPlugin(){
		commands.replaceAll((name, command)->new Command(((Map<String, String>) command).get("usage")));
		reloadConfig();
	}
	public static Map<String, Object> load(String resource){return new Yaml().load(JavaPlugin.class.getResourceAsStream(resource));}
	public void onEnable(){}
	public Command getCommand(String name){return (Command) commands.get(name);}
	public FileConfiguration getConfig(){return config;}
	public void reloadConfig(){
		try{
			config=new FileConfiguration(Files.exists(configFile) ? new Yaml().load(Files.readString(configFile)) : new LinkedHashMap<>());
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	public void saveConfig(){
		try{
			Files.createDirectories(configFile.getParent());
			Files.writeString(configFile, new Yaml().dumpAs(config.values, null, DumperOptions.FlowStyle.BLOCK));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	public class FileConfiguration {
		private final Map<String, Object> values;
		private final Map<String, Object> defaults=load("/config.yml");

		FileConfiguration(Map<String, Object> values){this.values=values;}
		public FileConfiguration options(){return this;}
		/**
		 * Unlike Bukkit, where this only sets a flag applied when values are read or saved, the
		 * defaults are merged into the values at once.
		 */
		public void copyDefaults(boolean copy){
			if(copy){
				merge(values, defaults);
			}
		}
		private void merge(Map<String, Object> into, Map<String, Object> from){
			from.forEach((key, value)->{
				if(into.putIfAbsent(key, value) instanceof Map old&&value instanceof Map){
					merge(old, (Map) value);
				}
			});
		}
		/**
		 * Unlike Bukkit, which falls back to false, null or 0, a missing or wrongly typed value
		 * makes these casts throw.
		 */
		public boolean getBoolean(String path){return (Boolean) get(path);}
		public String getString(String path){return (String) get(path);}
		public int getInt(String path){return (Integer) get(path);}
		private Object get(String path){
			Object value=values, fallback=defaults;
			for(String key:path.split("\\.")){
				value=value instanceof Map<?, ?> map ? map.get(key) : null;
				fallback=fallback instanceof Map<?, ?> map ? map.get(key) : null;
			}
			return value==null ? fallback : value;
		}
	}
}
