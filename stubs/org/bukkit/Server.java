// Stand-in for the server API: the running server, as the plug-in sees it.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {

    PluginManager getPluginManager();
}
