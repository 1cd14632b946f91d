// Plain stand-in for the Bukkit API, written for this plug-in (see README).
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;
	public FileConfiguration(InputStream in) { values = new Yaml().load(in); }
	public int getInt(String path) {
		return ((Number) values.getOrDefault(path, 0)).intValue();
	}
}
