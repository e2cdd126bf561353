// Stand-in for the server API: the server's registry of permission nodes; it fires no events.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final Map<String, Permission> permissions = new HashMap<>();

    // A node may be added once only
    public void addPermission(Permission perm) {
        String name = perm.getName().toLowerCase();
        if (permissions.containsKey(name)) {
            throw new IllegalArgumentException("The permission " + name + " is already defined!");
        }
        permissions.put(name, perm);
    }

    public Permission getPermission(String name) {
        return permissions.get(name.toLowerCase());
    }

    // No events are fired here, so no listener is kept
    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }
}
