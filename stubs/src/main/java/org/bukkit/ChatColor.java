// Plain stand-in for the Bukkit API, written for this plug-in (see README).
package org.bukkit;

public enum ChatColor {
	BLUE('9'), GREEN('a'), RED('c'), GOLD('6'), GRAY('7');
	private final char code;
	ChatColor(char code) { this.code = code; }
	@Override
	public String toString() { return "§" + code; }
}
