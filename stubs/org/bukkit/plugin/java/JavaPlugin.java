// Bukkit API stand-in: the base of a plugin that the stand-in server starts.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin implements CommandExecutor {
	private final FileConfiguration config = new FileConfiguration();
	private Server server;
	private File dataFolder;

	public final void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Never reads config.yml from disk, unlike Bukkit, which loads it on first use.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			// Throws, where Bukkit only logs the failed save.
			throw new UncheckedIOException(e);
		}
	}
}
