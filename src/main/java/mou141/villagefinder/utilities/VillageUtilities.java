package mou141.villagefinder.utilities;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Villager;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public final class VillageUtilities
{
	private VillageUtilities() {}
	
	/**
	 * Gets a list of villages in a world.
	 * @param world World to search for villages
	 * @param radius Villagers within this distance of a village's first villager belong to that village
	 * @return List of villages
	 */
	public static List<Location> getVillages(World world, double radius)
	{
		// Copied into a LinkedList because entries are removed from the front and by removeAll.
		List<Villager> villagers = new LinkedList<>(world.getEntitiesByClass(Villager.class));
		List<Location> villageLocations = new ArrayList<>();
		
		// Matches are collected separately, since removing inside the for-each would throw
		// ConcurrentModificationException.
		List<Villager> toRemove = new LinkedList<>();
		
		// Each remaining villager starts a new village; nearby villagers are grouped into it.
		while (!villagers.isEmpty())
		{
			Villager currentVillager = villagers.remove(0);
			villageLocations.add(currentVillager.getLocation().clone());
			
			for (Villager villager : villagers)
			{
				// Villagers join only if near the first villager, not by chaining. With radius 32,
				// villagers at x=0, 30 and 60 form two villages.
				if (villager.getLocation().distance(currentVillager.getLocation()) <= radius)
					toRemove.add(villager);
			}
			
			villagers.removeAll(toRemove);
			toRemove.clear();
		}

		return villageLocations;
	}
	
	public static List<Location> getVillages(World world)
	{
		return getVillages(world, 32.0);
	}
}
