package mou141.villagefinder.commands;

import java.util.List;

import mou141.villagefinder.VillageFinderPlugin;
import mou141.villagefinder.utilities.VillageUtilities;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command executor for list-villages command.
 * @see mou141.villagefinder.commands
 */
public class ListVillagesCommandExecutor implements CommandExecutor
{
	/**
	 * Kept only to look up worlds by name through the server.
	 */
	private VillageFinderPlugin plugin;
	
	public ListVillagesCommandExecutor(VillageFinderPlugin plugin)
	{
		this.plugin = plugin;
	}
	
	/**
	 * Called when command is executed.
	 * @param sender Source of the command
	 * @param cmd Command that was executed
	 * @param cmdName Alias of the command which was used
	 * @param args Passed command arguments
	 * @return true on success, false on failure
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdName, String[] args)
	{
		// Verify if the sender has permission to use the command.
		if (!sender.hasPermission("villagefinder.list-villages"))
		{
			sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command.");
			// Returning false makes Bukkit also print the command's usage text from plugin.yml.
			return false;
		}
		
		World world;
		
		// The sender did not specify a world.
		if (args.length == 0)
		{
			// Server console cannot have a default world.
			if (!(sender instanceof Player))
			{
				sender.sendMessage(ChatColor.RED + "Server must specify world to search.");
				return false;
			}
			
			// Get player's world.
			world = ((Player)sender).getWorld();
		}
		
		// The sender has specified a world.
		else if (args.length == 1)
		{
			// World names are matched as given; an unknown name yields null.
			world = plugin.getServer().getWorld(args[0]);
			
			// Check if world exists.
			if (world == null)
			{
				sender.sendMessage(ChatColor.RED + "World \"" + args[0] + "\" does not exist.");
				return false;
			}
		}
		
		// Sender specified too many arguments.
		else
		{
			// No message here, so the player sees only the usage text.
			return false;
		}
		
		// Search for villages.
		sender.sendMessage(ChatColor.BLUE + "Finding villages...");
		// Every call rescans the villagers in the world; nothing is cached between calls.
		List<Location> villages = VillageUtilities.getVillages(world);
		
		// The search found some villages.
		if (villages.size() > 0) {
			sender.sendMessage(ChatColor.BLUE + "Villages:");
			
			// List all the villages' locations on screen.
			for (Location loc : villages)
			{
				// Location.toString prints the world, coordinates, pitch and yaw.
				sender.sendMessage(ChatColor.BLUE + "\t" + loc.toString());
			}
			
			return true;
		}
	
		sender.sendMessage(ChatColor.RED + "No villages found.");
		// An empty result is not a usage error, so true suppresses the usage text.
		return true;
	}
}
