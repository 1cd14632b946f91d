/*
 * Announces block placements to opted-in players: on each placed block it sends the placer's name
 * and the block's material to every online player in the plugin's approve list.
 */
package telriria.AnnounceBlockPlace;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Events implements Listener {
	public static Main plugin; 
	public Events(Main instance) {
	// Kept static so the handler can reach the approve list.
	plugin = instance;
	}
	@EventHandler 
	public void onBlockPlace(BlockPlaceEvent event) {
	Player player = event.getPlayer();
	String playername = player.getName();
    Material material = event.getBlock().getType();
    for (Player p : plugin.getServer().getOnlinePlayers())
        {
    		if(plugin.approve.contains(p)) {    	
            p.sendMessage("§a[ABP]: §6§l"+ playername + " §r§ba plasat §c§l"+material); 
    		} 
    	} 
	}
}
