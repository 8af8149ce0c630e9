/*
 * A Bukkit plugin that wipes inventories through two commands: ic clears the sender's own
 * inventory and icp clears a named online player's. On enable it registers default chat messages
 * under fixed config paths and saves them, and the command handler reads those messages back by
 * the same paths when replying. Each command clears the main inventory and then empties the armor
 * slots, and only after a permission check passes.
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
		System.out.println("[NeosInventoryCleaner] Version 1.0 by PluginAuthor is now disabled!");
	}

	public void onEnable() {
		loadConfig();		
		System.out.println("[NeosInventoryCleaner] Version 1.0 by PluginAuthor is now enabled!");

	}

	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Non-player senders, such as the console, get false for both commands before any name
		// check.
		if (!(sender instanceof Player)) return false;
		Player p = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("ic")){
			if(args.length > 0){
				p.sendMessage("Too many arguments!");
				return false;
			}else if (cmd.getName().equalsIgnoreCase("ic") && args.length == 0) {
				final String path1 = "Config.messages.neos-inventory";
				String cl = getConfig().getString(path1);
				// A player without the permission drops through to the final return false and gets
				// no message.
				if (p.hasPermission("inventorycleaner.neos")){
					p.getInventory().clear();
					// An array of four nulls sets every armor slot to empty.
					p.getInventory().setArmorContents(new ItemStack[4]);	
					p.sendMessage(ChatColor.GRAY + cl);	
					return true;
				}
			}
		}
		if (cmd.getName().equalsIgnoreCase("icp")){
			if(args.length > 1){
				p.sendMessage("Too many arguments!");
				return false;
			}else if (cmd.getName().equalsIgnoreCase("icp") && args.length == 0) {
				p.sendMessage("Please enter a player Name!");
				return false;
			}else if (cmd.getName().equalsIgnoreCase("icp") && args.length == 1) {	
				try{
					// An unknown player name yields null, caught below
					Player target = getServer().getPlayer(args[0]);
					final String path2 = "Config.messages.neos-inventory-player";
					String clp = getConfig().getString(path2);
					// Only the sender's permission is checked, never the target's.
					if (p.hasPermission("inventorycleaner.neos.player")){
						target.getInventory().clear();
						target.getInventory().setArmorContents(new ItemStack[4]);	
						p.sendMessage(ChatColor.GRAY + args[0] + clp);
						return true;
					}					
				} catch (NullPointerException e) {
					final String path3 = "Config.messages.neos-inventory-player-error";
					String clpe = getConfig().getString(path3);
					// The error text is appended to the name exactly as typed.
					p.sendMessage(ChatColor.RED + args[0] + clpe);
					return false;
				}
			}
		}
		return false;
	}
	//Load Config
	private void loadConfig() {
		final String path1 = "Config.messages.neos-inventory";
		// The leading spaces keep these messages apart from the player name that line 58 and line
		// 64 put in front of them.
		getConfig().addDefault(path1, " Inventory cleared!");
		final String path2 = "Config.messages.neos-inventory-player";
		getConfig().addDefault(path2, " Inventory cleared!");
		final String path3 = "Config.messages.neos-inventory-player-error";
		getConfig().addDefault(path3, " Player not found!");
		// Defaults fill only the missing paths, so edited messages on disk survive the save that
		// follows.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
