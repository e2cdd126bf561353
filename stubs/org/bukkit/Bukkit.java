// Stand-in for the server API: the static door to the running server.
package org.bukkit;

public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    // Called once by the server that loads the plug-ins
    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
