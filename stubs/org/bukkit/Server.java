// Stand-in for a Bukkit server: starts the plugin from plugin.yml, then plays lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = new Server();
		Bukkit.server = server;
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, new File("plugins", (String) description.get("name")));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String name = line.split(": ")[0];
			Player player = server.players.get(name);
			String text = line.substring(Math.min(line.length(), name.length() + 2));
			if (line.startsWith("+")) {
				player = new Player(line.substring(1), Arrays.asList(args).contains(line.substring(1)));
				server.players.put(player.getName(), player);
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (line.startsWith("-")) {
				// Leaving fires no event here, unlike Bukkit, which calls PlayerQuitEvent.
				server.players.remove(line.substring(1));
			} else if (player == null) {
				System.out.println("Not online: " + name);
			} else if (text.startsWith("/")) {
				String[] words = text.substring(1).split(" ");
				// Commands that plugin.yml does not declare are dropped silently, where Bukkit
				// answers with an unknown-command message.
				if (((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
					// The result is ignored, unlike Bukkit, which shows the command's usage when
					// onCommand returns false.
					plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
				}
			} else {
				PlayerChatEvent event = new PlayerChatEvent(player, text);
				server.pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					for (Player online : server.players.values()) {
						online.sendMessage("<" + name + "> " + text);
					}
				}
			}
		}
		plugin.onDisable();
	}
}
