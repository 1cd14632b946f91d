// Plain stand-in for the Bukkit API, written for this plug-in (see README).
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;
	public PluginDescriptionFile(InputStream in) { yaml = new Yaml().load(in); }
	public String getMain() { return (String) yaml.get("main"); }
	public String getVersion() { return String.valueOf(yaml.get("version")); }
	public Map<?, ?> getCommands() { return (Map<?, ?>) yaml.get("commands"); }
}
