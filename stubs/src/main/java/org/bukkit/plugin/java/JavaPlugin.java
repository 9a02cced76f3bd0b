package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

/** Stand-in for the Bukkit API: the base of a plugin, handed its server by the server that loads it. */
public abstract class JavaPlugin
{
	private Server server;
	
	/** Called by the server before onEnable. */
	public final void init(Server server)
	{
		this.server = server;
	}
	
	public void onEnable() {}
	
	public Server getServer()
	{
		return server;
	}
	
	/** @return The command that plugin.yml declares under this name, or null */
	public Command getCommand(String name)
	{
		return server.getPluginCommand(name);
	}
}
