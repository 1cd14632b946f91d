/*
 * A Bukkit plugin that registers the block-place listener and handles /abp. The receive subcommand
 * toggles a player in approve, the list the listener reads. Each toggle also adds the player to
 * cooldown and starts a new thread running CountDown, which sleeps and then removes them from that
 * list. The help and info subcommands only send fixed messages.
 */
package telriria.AnnounceBlockPlace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Created during field initialization, before onEnable, so the listener's static plugin
	 * reference is set before it is registered.
	 */
	public final Events bl = new Events(this);
	/**
	 * The opt-in list that Events reads on every placement; receive adds players to it or removes
	 * them.
	 */
	public List<Player> approve = new ArrayList<Player>();
	
	/**
	 * Players who toggled recently; receive changes nothing for them until their CountDown thread
	 * removes them.
	 */
	private List<Player> cooldown = Collections.synchronizedList(new ArrayList<Player>());
	public Main plugin;
	CountDown countDown = new CountDown();
	
	/**
	 * Holds only the list and player it was given, so each toggle creates a fresh instance and
	 * calls setList and setPlayer before the thread starts.
	 */
	public class CountDown implements Runnable { 
    public Player player = null; 
    public List<Player> list = new ArrayList<Player>();
    
    public void setPlayer(Player player) {
    this.player = player;
    }
    public void setList(List<Player> list) {
    this.list = list;
	    }
    public List<Player> getList() {
    	return this.list;
    }
    public void run() {
        // The cooldowns setting counts tens of milliseconds: a value of 300 sleeps 3000 ms before
        // the player leaves the list.
        int cooldownconf = getConfig().getInt("cooldowns");
    try {
        Thread.sleep(cooldownconf*10);
        list.remove(player);
    	} catch(Exception e) {
    	}
    }
	}
    
	@Override
	public void onDisable() {
	logger.info("AnnounceBlockPlace este oprit!");
	}
	@Override
	public void onEnable() {
	PluginManager pm = this.getServer().getPluginManager(); 
	pm.registerEvents(this.bl, this);
	PluginDescriptionFile pdfFile = this.getDescription();
	logger.info("AnnounceBlockPlace " + pdfFile.getVersion() + " este pornit!");
	}
	

	public boolean onCommand (CommandSender sender, Command cmd, String commandlabel, String[] args) {
	PluginDescriptionFile pdfFile = this.getDescription();
	Player player = null;
	
	if (commandlabel.equalsIgnoreCase("abp")) {
	
	// Console senders get an error, and every later step needs a Player, so nothing else happens
	// for them.
	if (!(sender instanceof Player)) {
        sender.sendMessage(ChatColor.RED + "Consola nu poate folosi aceasta comanda!");
	}
	
	if (sender instanceof Player) {
	player = (Player) sender;
	if (args.length != 1) {
    	player.sendMessage(ChatColor.GOLD + "[" + ChatColor.GRAY + "ABP" + ChatColor.GOLD + "]"+ ChatColor.RED + " EROARE: Comanda nu a fost gasita! Te rog foloseste /abp help pentru a vedea comenziile");	
	}

	if (args.length == 1) { 
	if(args[0].equalsIgnoreCase("receive")) {
		if(player.hasPermission("abp.receive")) {
		/*Normal*/
		if(!approve.contains(player) && !cooldown.contains(player)) {
		player.sendMessage(ChatColor.GOLD + "[" + ChatColor.GRAY + "ABP" + ChatColor.GOLD + "]" + ChatColor.GREEN + "Acum primesti notificare de fiecare data cand un player plaseaza un block pe jos!");
		approve.add(player); 
		cooldown.add(player);
	    countDown = new CountDown();
	    countDown.setList(cooldown);
	    countDown.setPlayer(player);
	    new Thread(countDown).start();
		}
		if(approve.contains(player) && !cooldown.contains(player)) {
			player.sendMessage(ChatColor.GOLD + "[" + ChatColor.GRAY + "ABP" + ChatColor.GOLD + "]" + ChatColor.RED + " Acum nu mai primesti notificare de fiecare data cand un player plaseaza un block pe jos!"); 
			approve.remove(player);
			cooldown.add(player);
		    countDown = new CountDown();
		    countDown.setList(cooldown);
		    countDown.setPlayer(player);
		    new Thread(countDown).start();
			}
		} else {
		   player.sendMessage(ChatColor.GOLD + "[" + ChatColor.GRAY + "ABP" + ChatColor.GOLD + "]" + ChatColor.RED + " EROARE: Nu ai destula permisiune pentru a folosi aceasta comanda!"); 			
		}
	}
		
	if(args[0].equalsIgnoreCase("help")) {
	player.sendMessage(ChatColor.GOLD + "[" + ChatColor.GRAY + "ABP" + ChatColor.GOLD + "]" + ChatColor.BLUE + "/abp help " + ChatColor.GOLD + "- Arata comenzile din meniu."); 
	player.sendMessage(ChatColor.GOLD + "[" + ChatColor.GRAY + "ABP" + ChatColor.GOLD + "]" + ChatColor.BLUE + "/abp info " + ChatColor.GOLD + "- Arata detaliile pluginului."); 
	player.sendMessage(ChatColor.GOLD + "[" + ChatColor.GRAY + "ABP" + ChatColor.GOLD + "]" + ChatColor.BLUE + "/abp receive " + ChatColor.GOLD + "- Arata notificarile cand un player plaseaza un block. Normal: Oprit"); 
	}
	
	if(args[0].equalsIgnoreCase("info")) {
	player.sendMessage(ChatColor.GOLD + "[" + ChatColor.GRAY + "ABP" + ChatColor.GOLD + "]" + ChatColor.GRAY + "Versiunea pluginului: " + pdfFile.getVersion() + ". Autori: Popescu, Vasilescu"); 
	player.sendMessage(ChatColor.GOLD + "[" + ChatColor.GRAY + "ABP" + ChatColor.GOLD + "]" + ChatColor.GRAY + "Testat pe versiunea 1.5.1 a CraftBukkit" ); 
	player.sendMessage(ChatColor.GOLD + "[" + ChatColor.GRAY + "ABP" + ChatColor.GOLD + "]" + ChatColor.GREEN + "Pentru mai mult suport viziteaza http://plugins.example/abp/" ); 
	player.sendMessage(ChatColor.GOLD + "[" + ChatColor.GRAY + "ABP" + ChatColor.GOLD + "]" + ChatColor.GREEN + "Plugin tradus pentru joc.example de catre popescu!" ); 
	} 
	}
	}
	}
	// Returns true on every path, so Bukkit never shows the command's usage text.
	return true;
	}
}
