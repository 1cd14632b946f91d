// Plain stand-in for the Bukkit API, written for this plug-in (see README).
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	Player[] getOnlinePlayers();
	PluginManager getPluginManager();
}
