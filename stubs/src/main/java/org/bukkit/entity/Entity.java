package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/** Stand-in for the Bukkit API: something that stands at a location. */
public abstract class Entity
{
	protected Location location;
	
	public Entity(Location location)
	{
		this.location = location;
	}
	
	public Location getLocation()
	{
		return location;
	}
	
	public World getWorld()
	{
		return location.getWorld();
	}
}
