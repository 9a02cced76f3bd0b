package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

/** Stand-in for the Bukkit API: a player, who has a permission only while an operator. */
public class Player extends Entity implements CommandSender
{
	private final String name;
	private boolean op;
	
	public Player(String name, Location location)
	{
		super(location);
		this.name = name;
	}
	
	public void setOp(boolean op)
	{
		this.op = op;
	}
	
	public boolean hasPermission(String permission)
	{
		return op;
	}
	
	public void sendMessage(String message)
	{
		Server.print(name + ": ", message);
	}
	
	/** Moves the player there; the server shows where to. */
	public void teleport(Location location)
	{
		this.location = location.clone();
		Server.print(name + " teleported to ", location.toString());
	}
}
