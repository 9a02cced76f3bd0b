package mou141.villagefinder;

import mou141.villagefinder.commands.ListVillagesCommandExecutor;
import mou141.villagefinder.commands.TpToVillageCommandExecutor;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * This plugin can find a village within a world.
 * @see mou141.villagefinder
 */
public class VillageFinderPlugin extends JavaPlugin
{
	/** Called when plugin is enabled */
	@Override
	public void onEnable()
	{
		// getCommand returns null for a name not declared in plugin.yml, so both command names
		// must be declared there.
		getCommand("list-villages").setExecutor(new ListVillagesCommandExecutor(this));
		getCommand("tp-village").setExecutor(new TpToVillageCommandExecutor());
	}
}
