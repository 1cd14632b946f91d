// Plain stand-in for a Bukkit server (see README): loads the plug-in that plugin.yml names, then
// runs one action a line from standard input until stop, printing each message as [NAME] message.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
	private final PrintStream out;
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final CommandSender console;
	private PluginDescriptionFile description;
	private JavaPlugin plugin;

	public StandInServer(PrintStream out) {
		this.out = out;
		console = message -> out.println("[console] " + message);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(System.out, true, "UTF-8"));
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) server.line(line);
		server.plugin.onDisable();
	}

	public void start() throws Exception {
		description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
	}

	public void line(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		Player player = online.get(words[0]);
		if (words[0].startsWith("/")) command(console, words, 0);
		else if (player != null && words.length > 1 && words[1].startsWith("/")) command(player, words, 1);
		else if (words.length == 2 && words[0].equals("join")) online.put(words[1], new OnlinePlayer(words[1]));
		else if (words.length == 2 && words[0].equals("op")) ops.add(words[1]);
		else if (player != null && words.length == 3 && words[1].equals("place")) place(player, new Material(words[2]));
		else out.println("[console] Unknown action: " + line);
	}

	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		if (!description.getCommands().containsKey(label)) sender.sendMessage("Unknown command. Type \"help\" for help.");
		else plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, at + 1, words.length));
	}

	private void place(Player player, Material material) throws Exception {
		BlockPlaceEvent event = new BlockPlaceEvent(() -> material, player);
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0] == BlockPlaceEvent.class) method.invoke(listener, event);
	}

	public Player[] getOnlinePlayers() { return online.values().toArray(new Player[0]); }
	public PluginManager getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored and listeners share one list, whereas Bukkit records handlers
	 * per plug-in.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	private class OnlinePlayer implements Player {
		private final String name;
		OnlinePlayer(String name) { this.name = name; }
		public String getName() { return name; }
		public void sendMessage(String message) { out.println("[" + name + "] " + message); }
		/**
		 * The permission name is ignored, so ops have every permission and others none, whereas
		 * Bukkit checks the named permission and its default.
		 */
		public boolean hasPermission(String permission) { return ops.contains(name); }
	}
}
