// Plain stand-in for the Bukkit API, written for this plug-in (see README).
package org.bukkit.event;

public interface Listener {
}
