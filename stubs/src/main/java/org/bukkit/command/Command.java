// Plain stand-in for the Bukkit API, written for this plug-in (see README).
package org.bukkit.command;

public class Command {
}
