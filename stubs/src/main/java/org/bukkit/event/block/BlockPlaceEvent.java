// Plain stand-in for the Bukkit API, written for this plug-in (see README).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockPlaceEvent {
	private final Block block;
	private final Player player;
	public BlockPlaceEvent(Block block, Player player) {
		this.block = block;
		this.player = player;
	}
	public Block getBlock() { return block; }
	public Player getPlayer() { return player; }
}
