/*
 * Lets a player wipe their own inventory and armor with "ic", or an online player's with "icp
 * <name>", each needing a permission. On enable, default chat messages are registered in the
 * config and saved. The command handler reads those messages on each use. Commands from
 * non-players are refused.
 */
package me.SelnoVex.NeosInventoryCleaner;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class NeosInventoryCleaner extends JavaPlugin {

   
	public void onDisable() {
		//Plugin shutdown logic
		System.out.println("[NeosInventoryCleaner] Version 1.2 by ExampleDev is now disabled!");
	}

	
	/**
	 * loadConfig runs first, so the three message paths have values before any command reads them.
	 */
	public void onEnable() {
		//Plugin startup logic
		loadConfig();
		System.out.println("[NeosInventoryCleaner] Version 1.2 by ExampleDev is now enabled!");
		
	}

	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Returning false makes Bukkit show the command's usage text.
		if (!(sender instanceof Player)) return false;
		Player p = (Player)sender;
		

		if (cmd.getName().equalsIgnoreCase("ic")) {
			if (args.length > 0) {
				p.sendMessage(ChatColor.GOLD + "[NeosInventoryCleaner]" + "Too many arguments!");
				return false;
			}


			else if (cmd.getName().equalsIgnoreCase("ic") && args.length == 0) {
				// Defaults to " Inventory cleared!"; the leading space separates it from the
				// prefix.
				String cl = getConfig().getString("Config.messages.neos-inventory");
				// Without the permission, control falls through to the final return false.
				if (p.hasPermission("inventorycleaner.neos")) {
					p.getInventory().clear();
					// Four null slots empty boots, leggings, chestplate and helmet.
					p.getInventory().setArmorContents(new ItemStack[4]);
					p.sendMessage(ChatColor.GOLD + "[NeosInventoryCleaner]" + ChatColor.GRAY + cl);
					return true;
				} 
			}
			
		}


		else if (cmd.getName().equalsIgnoreCase("icp")) { 
			if (args.length > 1) {
				p.sendMessage(ChatColor.GOLD + "[NeosInventoryCleaner]" + "Too many arguments!");
				return false;
			}


			else if (cmd.getName().equalsIgnoreCase("icp")) {
				if (args.length == 0) {
					p.sendMessage(ChatColor.GOLD + "[NeosInventoryCleaner]" + "Please enter a player Name!");
					return false;
				}


				else if (args.length == 1) {
					// an unknown player name yields null and is reported via the NullPointerException handler
					try {
						// An unmatched name gives null, but target is only dereferenced after the
						// permission check passes, so an unpermitted sender gets false rather than
						// the error message.
						Player target = getServer().getPlayer(args[0]);
						String clp = getConfig().getString("Config.messages.neos-inventory-player");
						if (p.hasPermission("inventorycleaner.neos.player")) {
							target.getInventory().clear();
							target.getInventory().setArmorContents(new ItemStack[4]);
							p.sendMessage(ChatColor.GOLD + "[NeosInventoryCleaner]" + ChatColor.GRAY + args[0] + clp);
							return true;
						}
						else return false;
					} catch (NullPointerException e) {
						String clpe = getConfig().getString("Config.messages.neos-inventory-player-error");
						// For example, "/icp Steve" with no match prints "Steve Player not found!"
						// in red.
						p.sendMessage(ChatColor.GOLD + "[NeosInventoryCleaner]" + ChatColor.RED + args[0] + clpe);
						return false;
					}

				}


			}


		}
		return false;
	}

	private void loadConfig() {
		final String path1 = "Config.messages.neos-inventory";
		getConfig().addDefault(path1 , " Inventory cleared!");

		final String path2 = "Config.messages.neos-inventory-player";
		getConfig().addDefault(path2 , " Inventory cleared!");

		final String path3 = "Config.messages.neos-inventory-player-error";
		getConfig().addDefault(path3 , " Player not found!");

		// Missing keys take their defaults, and existing values stay; saveConfig then writes the
		// file.
		getConfig().options().copyDefaults(true);
		saveConfig();

	}

}
