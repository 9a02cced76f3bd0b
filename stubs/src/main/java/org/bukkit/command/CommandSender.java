package org.bukkit.command;

/** Stand-in for the Bukkit API: the console or a player, who types commands. */
public interface CommandSender
{
	boolean hasPermission(String permission);
	
	void sendMessage(String message);
}
