package org.bukkit;

/** Stand-in for the Bukkit API: chat colours, each written as the section sign and its code. */
public enum ChatColor
{
	RED('c'), BLUE('9');
	
	private final char code;
	
	ChatColor(char code)
	{
		this.code = code;
	}
	
	@Override
	public String toString()
	{
		return "\u00A7" + code;
	}
}
