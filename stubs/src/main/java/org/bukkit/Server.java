// Stand-in for the Bukkit server: runs the plug-in on the console lines that README.md shows.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new HashMap<>();

	/**
	 * Only an exact, case-sensitive name is found here, whereas Bukkit's getPlayer also accepts
	 * the start of an online player's name, ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(server, new File("plugins", (String) description.get("name")));
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			ItemStack[] items = Arrays.stream(rest).map(ItemStack::new).toArray(ItemStack[]::new);
			Player player = server.getPlayer(words[0]);
			if (words[1].equals("join")) {
				server.players.put(words[0], new Player(words[0], Arrays.asList(rest)));
			} else if (words[1].equals("give")) {
				player.getInventory().addItem(items);
			} else if (words[1].equals("armor")) {
				player.getInventory().setArmorContents(items);
			} else if (words[1].equals("inv")) {
				System.out.println(words[0] + ": " + player.getInventory());
			} else if (words[1].startsWith("/")) {
				CommandSender sender = words[0].equals("console") ? new CommandSender() {} : player;
				String label = words[1].substring(1);
				if (!plugin.onCommand(sender, new Command(label), label, rest)) {
					sender.sendMessage(commands.get(label).get("usage").replace("<command>", label));
				}
			}
		}
		plugin.onDisable();
	}
}
