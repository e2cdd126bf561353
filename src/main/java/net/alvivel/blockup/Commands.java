/*
 * Executor for /blockup: it rejects non-player senders and players lacking blockup.command, then
 * walks a fixed list of block types and, for each type whose permission node the player holds,
 * calls the matching static Methods check. The permission strings are literals that must stay in
 * step with the Permission fields registered in BlockUp.
 */
package net.alvivel.blockup;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

    /**
     * The plugin argument is accepted but not stored, so this executor holds no state and one
     * instance serves every call.
     */
    public Commands(BlockUp plugin) {
    }

    /**
     * Converts '&' colour codes before sending, so "&cIn-game command only!" arrives in red.
     */
    public void msg(CommandSender sender, String msg) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Matches the command name case-insensitively; returning false for any other command lets
        // the server show its usage text.
        if (cmd.getName().equalsIgnoreCase("blockup")) {

            // Console and command blocks are refused because every check below takes a Player;
            // returning true suppresses the usage text.
            if (!(sender instanceof Player)) {
                msg(sender, "&cIn-game command only!");
                return true;
            }

            Player p = (Player) sender;

            // Tested before any type node, so lacking it blocks every per-type check regardless of
            // type permissions.
            if (!p.hasPermission("blockup.command")) {
                msg(sender, "&4You do not have access to that command.");
                return true;
            }

            // Each test is an independent if rather than else-if: a player holding both diamond
            // and emerald nodes runs both checks, diamond first. With no type nodes at all,
            // nothing runs and the command ends silently.
            if (p.hasPermission("blockup.type.diamond"))
                Methods.checkDiamond(p);
            if (p.hasPermission("blockup.type.emerald"))
                Methods.checkEmerald(p);
            if (p.hasPermission("blockup.type.redstone"))
                Methods.checkRedstone(p);
            if (p.hasPermission("blockup.type.coal"))
                Methods.checkCoal(p);
            if (p.hasPermission("blockup.type.iron"))
                Methods.checkIron(p);
            if (p.hasPermission("blockup.type.gold"))
                Methods.checkGold(p);
            if (p.hasPermission("blockup.type.netherbrick"))
                Methods.checkNetherBrick(p);
            if (p.hasPermission("blockup.type.stonebrick"))
                Methods.checkStoneBrick(p);
            if (p.hasPermission("blockup.type.brick"))
                Methods.checkBrick(p);
            if (p.hasPermission("blockup.type.clay"))
                Methods.checkClay(p);
            if (p.hasPermission("blockup.type.snow"))
                Methods.checkSnow(p);
            if (p.hasPermission("blockup.type.melon"))
                Methods.checkMelon(p);
            if (p.hasPermission("blockup.type.quartz"))
                Methods.checkQuartz(p);
            if (p.hasPermission("blockup.type.hay"))
                Methods.checkHay(p);
            if (p.hasPermission("blockup.type.slime"))
                Methods.checkSlime(p);
            if (p.hasPermission("blockup.type.granite"))
                Methods.checkGranite(p);
            if (p.hasPermission("blockup.type.diorite"))
                Methods.checkDiorite(p);
            if (p.hasPermission("blockup.type.andesite"))
                Methods.checkAndesite(p);
            if (p.hasPermission("blockup.type.lapislazuli"))
                Methods.checkLapisLazuli(p);
            if (p.hasPermission("blockup.type.endstone"))
                Methods.checkEndstone(p);
            if (p.hasPermission("blockup.type.chorusfruit"))
                Methods.checkChorusFruit(p);
            if (p.hasPermission("blockup.type.magmacream"))
                Methods.checkMagmaCream(p);
            if (p.hasPermission("blockup.type.netherwart"))
                Methods.checkNetherWart(p);
            if (p.hasPermission("blockup.type.bonemeal"))
                Methods.checkBoneMeal(p);

            // Always true once the name matched, so usage text is never shown, even when no check
            // ran.
            return true;
        }
        return false;
    }

}
