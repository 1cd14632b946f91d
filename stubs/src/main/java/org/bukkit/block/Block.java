// Plain stand-in for the Bukkit API, written for this plug-in (see README).
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	Material getType();
}
