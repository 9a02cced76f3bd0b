package org.bukkit;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.entity.Entity;

/** Stand-in for the Bukkit API: a world, holding the entities whose location lies in it. */
public class World
{
	private final String name;
	private final List<Entity> entities;
	
	/** @param entities The server's entities, of every world */
	public World(String name, List<Entity> entities)
	{
		this.name = name;
		this.entities = entities;
	}
	
	public String getName()
	{
		return name;
	}
	
	public <T extends Entity> List<T> getEntitiesByClass(Class<T> cls)
	{
		return entities.stream().filter(e -> cls.isInstance(e) && e.getLocation().getWorld() == this)
			.map(cls::cast).collect(Collectors.toList());
	}
}
