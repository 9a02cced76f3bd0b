/*
 * Runs the plugin inside the Server class by feeding it console lines and comparing what it
 * prints. Building a Server loads plugin.yml, enables the plugin and binds its commands. Each line
 * then adds a villager or player, makes a player an operator, or runs a command as the console or
 * a named player. Replies reach the captured output with colour codes stripped, prefixed with the
 * player's name when a player receives them.
 */
package mou141.villagefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import mou141.villagefinder.utilities.VillageUtilities;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Starts the plugin on the stand-in server, as the start does, and checks what senders are told.
 */
public class VillageFinderPluginTest
{
	/**
	 * Three villagers thirty blocks apart along x, all in "world".
	 */
	private static final String VILLAGERS = "villager world 0 64 0\nvillager world 30 64 0\nvillager world 60 64 0\n";
	private static final String AT_0 = "\tworld (0.0, 64.0, 0.0) pitch 0.0 yaw 0.0\n";
	private static final String AT_60 = "\tworld (60.0, 64.0, 0.0) pitch 0.0 yaw 0.0\n";
	
	/** @return What the server printed while running the console lines */
	private static String run(String lines) throws Exception
	{
		// The server is built before System.out is swapped, so its enable message stays out of the
		// returned text.
		Server server = new Server();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush pushes each println into the buffer at once.
		System.setOut(new PrintStream(printed, true));
		try
		{
			server.console(new StringReader(lines));
		}
		finally
		{
			// Restoring in finally keeps later output on the real stream even when a command
			// throws.
			System.setOut(out);
		}
		return printed.toString();
	}
	
	@Test
	public void enablingBindsBothCommands() throws Exception
	{
		assertEquals("Server must specify world to search.\n/list-villages [world]\n"
			+ "Only players can execute this command.\n/tp-village\n", run("list-villages\ntp-village"));
	}
	
	@Test
	public void listsVillagesOfNamedOrOwnWorld() throws Exception
	{
		assertEquals("Finding villages...\nVillages:\n\tworld_nether (5.0, 64.0, 5.0) pitch 0.0 yaw 0.0\n"
			+ "Alex: Finding villages...\nAlex: Villages:\nAlex: " + AT_0 + "Alex: " + AT_60,
			run(VILLAGERS + "villager world_nether 5 64 5\nlist-villages world_nether\n"
				+ "join Alex world 9 64 9\nop Alex\nas Alex list-villages"));
	}
	
	@Test
	public void teleportsOperatorToVillage() throws Exception
	{
		String printed = run(VILLAGERS + "join Alex world 9 64 9\nop Alex\nas Alex tp-village");
		// Either village's location is accepted, whichever one the command picks.
		assertTrue(printed, printed.endsWith("Alex teleported to " + AT_0.trim() + "\n")
			|| printed.endsWith("Alex teleported to " + AT_60.trim() + "\n"));
	}
	
	@Test
	public void groupsVillagersNearFirstWithoutChaining() throws Exception
	{
		Server server = new Server();
		server.console(new StringReader(VILLAGERS));
		// With radius 30, x=30 lies 30 from x=0 and joins its group, while x=60 is 60 from x=0 and
		// starts a second group, though only 30 from x=30.
		assertEquals("[" + AT_0.trim() + ", " + AT_60.trim() + "]",
			VillageUtilities.getVillages(server.getWorld("world"), 30).toString());
	}
	
	@Test
	public void deniesPlayerWhoIsNotOperator() throws Exception
	{
		// Bob was never made operator, so Player.hasPermission returns false.
		assertEquals("Bob: You do not have permission to execute this command.\nBob: /list-villages [world]\n"
			+ "Bob: You don't have permission to execute this command.\nBob: /tp-village\n",
			run("join Bob world 0 64 0\nas Bob list-villages\nas Bob tp-village"));
	}
	
	@Test
	public void rejectsBadArguments() throws Exception
	{
		assertEquals("World \"nowhere\" does not exist.\n/list-villages [world]\n/list-villages [world]\n/tp-village\n",
			run("list-villages nowhere\nlist-villages world world\ntp-village world"));
	}
	
	@Test
	public void reportsNoVillagesWithoutUsage() throws Exception
	{
		// No villagers are added here, so both commands find nothing.
		assertEquals("Finding villages...\nNo villages found.\nAlex: Finding a village...\nAlex: No villages found in your world.\n",
			run("list-villages world\njoin Alex world_the_end 0 64 0\nop Alex\nas Alex tp-village"));
	}
}
