package org.bukkit;

/** Stand-in for the Bukkit API: a position in a world. */
public class Location implements Cloneable
{
	private final World world;
	private final double x, y, z;
	// Nothing here turns an entity, so these stay 0.
	private float pitch, yaw;
	
	public Location(World world, double x, double y, double z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public World getWorld()
	{
		return world;
	}
	
	public double distance(Location other)
	{
		return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
	}
	
	@Override
	public Location clone()
	{
		try
		{
			return (Location)super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new AssertionError(e);
		}
	}
	
	@Override
	public String toString()
	{
		return world.getName() + " (" + x + ", " + y + ", " + z + ") pitch " + pitch + " yaw " + yaw;
	}
}
