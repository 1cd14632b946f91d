// Plain stand-in for the Bukkit API, written for this plug-in (see README).
package org.bukkit;

public final class Material {
	private final String name;
	public Material(String name) { this.name = name; }
	@Override
	public String toString() { return name; }
}
