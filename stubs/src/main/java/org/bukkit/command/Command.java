package org.bukkit.command;

/** Stand-in for the Bukkit API: a command that plugin.yml declares, run by its executor. */
public class Command
{
	private final String usage;
	private CommandExecutor executor;
	
	public Command(String usage)
	{
		this.usage = usage;
	}
	
	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
	
	/** Runs the command; as in Bukkit, a false return sends the sender the usage. */
	public void execute(CommandSender sender, String label, String[] args)
	{
		if (!executor.onCommand(sender, this, label, args))
			sender.sendMessage(usage.replace("<command>", label));
	}
}
