package mou141.villagefinder.commands;

import java.util.List;
import java.util.Random;

import mou141.villagefinder.utilities.VillageUtilities;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command executor for tp-village command.
 * @see mou141.villagefinder.commands
 */
public class TpToVillageCommandExecutor implements CommandExecutor
{
	/**
	 * Called when command is executed. Only players can execute this command.
	 * @param sender Source of the command
	 * @param cmd Command that was executed
	 * @param cmdLabel Alias of the command which was used
	 * @param args Passed command arguments
	 * @return true on success, false on failure
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
	{
		// Only used to choose among villages; a new generator per call is enough.
		Random rand = new Random();
		
		// Check if sender has permission to execute this command.
		if (!sender.hasPermission("villagefinder.tp-village"))
		{
			sender.sendMessage(ChatColor.RED + "You don't have permission to execute this command.");
			return false;
		}
		
		// This command takes no arguments.
		if (args.length != 0)
		{
			// Returning false shows the usage text from plugin.yml.
			return false;
		}
		
		// Only players can use this command.
		if (!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.RED + "Only players can execute this command.");
			return false;
		}
		
		Player player = (Player)sender;
		
		// Search for villages.
		sender.sendMessage(ChatColor.BLUE + "Finding a village...");
		List<Location> villages = VillageUtilities.getVillages(player.getWorld());

		// This guard is required because nextInt throws on a bound of zero.
		if (villages.size() > 0)
		{
			// Get random village.
			Location dest = villages.get(rand.nextInt(villages.size()));
			// The destination is the first villager's position at search time, not the village
			// centre.
			sender.sendMessage(ChatColor.BLUE + "Teleporting...");
			
			// Teleport to it!
			player.teleport(dest);
		}
		else
		{
			sender.sendMessage(ChatColor.RED + "No villages found in your world.");
		}

		// True even when nothing was found, so no usage text appears.
		return true;
	}
}
