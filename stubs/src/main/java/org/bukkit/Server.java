package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server running Bukkit, not the real one: it loads the plugin that
 * plugin.yml names, enables it, then runs the lines typed on its console (see README).
 */
public class Server
{
	private final List<Entity> entities = new ArrayList<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	
	/** The console has every permission. */
	private final CommandSender console = new CommandSender()
	{
		public boolean hasPermission(String permission)
		{
			return true;
		}
		
		public void sendMessage(String message)
		{
			print("", message);
		}
	};
	
	/** Loads plugin.yml from the class path, registers its commands and enables its main class. */
	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException
	{
		for (String name : new String[] {"world", "world_nether", "world_the_end"})
			worlds.put(name, new World(name, entities));
		
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>)yml.get("commands"))
			.forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)yml.get("main")).getConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
		print("Enabled ", yml.get("name") + " v" + yml.get("version"));
	}
	
	/** @return The command that plugin.yml declares under this name, or null */
	public Command getPluginCommand(String name)
	{
		return commands.get(name);
	}
	
	public World getWorld(String name)
	{
		return worlds.get(name);
	}
	
	/** Prints a message on the console without its colour codes. */
	public static void print(String prefix, String message)
	{
		System.out.println(prefix + message.replaceAll("\u00A7.", ""));
	}
	
	/** Runs each line of the input, as the README tells, until its end. */
	public void console(Reader input) throws IOException
	{
		BufferedReader reader = new BufferedReader(input);
		for (String line; (line = reader.readLine()) != null;)
		{
			String[] words = line.trim().split("\\s+");
			switch (words[0])
			{
				case "villager":
					entities.add(new Villager(location(words, 1)));
					break;
				case "join":
					players.put(words[1], new Player(words[1], location(words, 2)));
					entities.add(players.get(words[1]));
					break;
				case "op":
					players.get(words[1]).setOp(true);
					break;
				case "as":
					dispatch(players.get(words[1]), Arrays.copyOfRange(words, 2, words.length));
					break;
				default:
					dispatch(console, words);
			}
		}
	}
	
	/** @return The location that the words from index i name: world, x, y, z */
	private Location location(String[] words, int i)
	{
		return new Location(worlds.get(words[i]), Double.parseDouble(words[i + 1]),
			Double.parseDouble(words[i + 2]), Double.parseDouble(words[i + 3]));
	}
	
	private void dispatch(CommandSender sender, String[] words)
	{
		Command command = commands.get(words[0]);
		if (command == null)
			sender.sendMessage("Unknown command: " + words[0]);
		else
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	public static void main(String[] args) throws Exception
	{
		new Server().console(new InputStreamReader(System.in));
	}
}
