// Stand-in for the Bukkit API: a colour is the section sign and the colour's code.
package org.bukkit;

public final class ChatColor {
	public static final String GOLD = "\u00a76", GRAY = "\u00a77", RED = "\u00a7c";
}
