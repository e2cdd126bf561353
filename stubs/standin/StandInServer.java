// Stand-in for the server that loads the plug-in: it reads plugin.yml, enables the main class, then takes
// console lines, with one online player (a stand-in too) who has an empty inventory and no permission nodes.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in named in plugin.yml and passes it console lines, with one player whose nodes
 * exist only through "perm" and whose chat and drops are printed rather than shown in a world.
 */
public class StandInServer implements Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Set<String> nodes = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private final PrintStream out;
    public final CommandSender console;
    public final Player player;
    private JavaPlugin plugin;

    public StandInServer(PrintStream out) {
        this.out = out;
        console = message -> out.println("[to console] " + message);
        player = new Player() {
            public void sendMessage(String message) {
                out.println("[to Steve] " + message);
            }

            public boolean hasPermission(String name) {
                return nodes.contains(name.toLowerCase());
            }

            public PlayerInventory getInventory() {
                return inventory;
            }

            public World getWorld() {
                // Nothing enters a world; the item is only printed, where a server spawns a
                // dropped item entity near the location.
                return (location, item) -> out.println("[dropped at Steve's feet] " + describe(item));
            }

            public Location getLocation() {
                return new Location();
            }
        };
        Bukkit.setServer(this);
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    // Reads plugin.yml from the class path, creates its main class and enables it
    @SuppressWarnings("unchecked")
    public JavaPlugin enable() throws Exception {
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class)
                .getDeclaredConstructor().newInstance();
        Map<String, Object> commands = (Map<String, Object>) description.get("commands");
        plugin.init(this, (String) description.get("name"), commands.keySet());
        plugin.onEnable();
        return plugin;
    }

    public void disable() {
        plugin.onDisable();
    }

    // Takes one console line; false once it is "stop"
    public boolean handle(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("stop")) {
            return false;
        } else if (words[0].equals("perm")) {
            nodes.add(words[1].toLowerCase());
        } else if (words[0].equals("give")) {
            // Words after "give" are type, amount, data and name, unlike the game's give command,
            // which names a target player first.
            short data = words.length > 3 ? Short.parseShort(words[3]) : 0;
            ItemStack item = new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2]), data);
            if (words.length > 4) {
                item.setItemMeta(new ItemMeta());
                item.getItemMeta().setDisplayName(String.join(" ", Arrays.copyOfRange(words, 4, words.length)));
            }
            inventory.addItem(item);
            printInventory();
        } else if (!words[0].isEmpty()) {
            // "/name" is typed by the player in chat, anything else at the console
            boolean byPlayer = words[0].startsWith("/");
            CommandSender sender = byPlayer ? player : console;
            String label = byPlayer ? words[0].substring(1) : words[0];
            PluginCommand command = plugin.getCommand(label);
            if (command == null) {
                sender.sendMessage("Unknown command. Type \"/help\" for help.");
            } else {
                command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
            }
            if (byPlayer) {
                printInventory();
            }
        }
        return true;
    }

    private void printInventory() {
        out.println("[inventory of Steve]");
        for (int i = 0; i < 36; i++) {
            ItemStack item = inventory.getItem(i);
            if (item != null) {
                out.println("  slot " + i + ": " + describe(item));
            }
        }
    }

    private static String describe(ItemStack item) {
        return item.getType() + " data " + item.getData().getData() + ", amount " + item.getAmount()
                + (item.hasItemMeta() ? ", named " + item.getItemMeta().getDisplayName() : "");
    }

    public static void main(String[] args) throws Exception {
        // The plug-in's log goes to the console too, in order with the rest
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        System.setErr(System.out);
        StandInServer server = new StandInServer(System.out);
        server.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && server.handle(line)) {
        }
        server.disable();
    }
}
