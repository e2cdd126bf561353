// Stand-in for the server API: the base class of a plug-in, set up by the server that loads it.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private Server server;
    private Logger logger;

    // Called by the server before onEnable, with the name and commands that plugin.yml declares
    public final void init(Server server, String name, Iterable<String> commandNames) {
        this.server = server;
        this.logger = Logger.getLogger(name);
        for (String command : commandNames) {
            commands.put(command.toLowerCase(), new PluginCommand(command));
        }
    }

    // Null for a command that plugin.yml does not declare
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
