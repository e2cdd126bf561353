// Stand-in for the server API: an online player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {

    boolean hasPermission(String name);

    PlayerInventory getInventory();

    World getWorld();

    Location getLocation();
}
