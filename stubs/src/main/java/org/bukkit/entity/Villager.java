package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in for the Bukkit API: a villager. */
public class Villager extends Entity
{
	public Villager(Location location)
	{
		super(location);
	}
}
