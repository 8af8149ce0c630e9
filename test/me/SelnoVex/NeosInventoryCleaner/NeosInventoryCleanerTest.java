/*
 * Drives the plug-in end to end through the stub server's console loop: each test feeds scripted
 * lines, a player name then an action or slash command, to Server.main and checks the printed
 * text. run swaps standard input and output around that call. The config file is deleted after
 * every test, so each run starts from defaults unless a test writes the file first.
 */
package me.SelnoVex.NeosInventoryCleaner;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Test;

public class NeosInventoryCleanerTest {
	/**
	 * This is what the stub inventory prints once the item list and all four armor slots are
	 * empty; inv prints it after the player's name.
	 */
	private static final String EMPTIED = ": items [], armor [null, null, null, null]";
	private final File config = new File("plugins/NeosInventoryCleaner/config.yml");

	/**
	 * System.in is left replaced because Server.main reads it to end of input; only output is
	 * restored, in finally, so a failing run still gives later output back to the real stream.
	 */
	private String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.main(null);
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	@After
	public void removeConfig() {
		config.delete();
	}

	@Test
	public void icClearsOwnInventory() throws Exception {
		// Steve holds only the self-clear permission. "/ic now" adds one argument, and the console
		// line uses the stub sender, which prints without a name prefix.
		String out = run("Steve join inventorycleaner.neos\nSteve give dirt\nSteve armor iron_helmet\nSteve /ic\nSteve inv\nSteve /ic now\nconsole /ic");
		assertTrue(out, out.contains("is now enabled!"));
		assertTrue(out, out.contains("\u00a77 Inventory cleared!\nSteve" + EMPTIED));
		// The unprefixed "/ic" after Steve's usage line is the console's, so the console also gets
		// only the usage line for /ic.
		assertTrue(out, out.contains("Too many arguments!\n[Steve] /ic\n/ic\n"));
		assertTrue(out, out.endsWith("is now disabled!\n"));
	}

	@Test
	public void icpClearsOtherPlayer() throws Exception {
		String out = run("Steve join inventorycleaner.neos.player\nAlex join\nBob join\nAlex give dirt\nAlex armor iron_helmet\n"
				+ "Steve /icp Alex\nAlex inv\nSteve /icp Herobrine\nSteve /icp\nBob /icp Alex");
		assertTrue(out, out.contains("\u00a77Alex Inventory cleared!\nAlex" + EMPTIED));
		assertTrue(out, out.contains("\u00a7cHerobrine Player not found!"));
		assertTrue(out, out.contains("Please enter a player Name!\n[Steve] /icp <player>"));
		// Bob joined without permissions and gets only the usage line.
		assertTrue(out, out.contains("[Bob] /icp <player>"));
	}

	@Test
	public void editedMessageIsKept() throws Exception {
		config.getParentFile().mkdirs();
		// A message edited by hand must survive the save when the plug-in is disabled, while
		// defaults missing from the file, such as the not-found text, are still written.
		Files.write(config.toPath(), "Config:\n  messages:\n    neos-inventory: ' All gone!'\n".getBytes());
		String out = run("Steve join inventorycleaner.neos\nSteve /ic");
		String saved = new String(Files.readAllBytes(config.toPath()));
		assertTrue(out, out.contains("\u00a77 All gone!"));
		assertTrue(saved, saved.contains("neos-inventory: ' All gone!'") && saved.contains("Player not found!"));
	}
}
