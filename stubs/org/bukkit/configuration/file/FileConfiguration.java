// Bukkit API stand-in: a plugin's config, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Ignores its argument, unlike Bukkit, which stores the copy-defaults option.
	 */
	public void copyDefaults(boolean copy) {
	}

	public void createSection(String path) {
		values.put(path, new LinkedHashMap<String, Object>());
	}

	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}
