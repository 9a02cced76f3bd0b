package org.bukkit.command;

/** Stand-in for the Bukkit API: runs a command; false asks for its usage to be sent. */
public interface CommandExecutor
{
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
