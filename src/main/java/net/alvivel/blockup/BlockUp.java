/*
 * On enable, this class stores itself in a static field, builds the command executor and a Methods
 * object, binds the executor to the "blockup" command, and registers one command permission plus
 * one permission per block type with the plugin manager. Commands checks these nodes by their
 * literal strings rather than through these fields, so each node name here must match the string
 * tested there.
 */
package net.alvivel.blockup;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockUp extends JavaPlugin implements Listener {

    /**
     * Set only in onEnable, so getInstance returns null before the plugin has been enabled.
     */
    private static BlockUp instance;
    
    //per block permissions!
    
    public Permission cmdBlockup = new Permission("blockup.command");

    /**
     * Each type node enables exactly one per-type Methods call in Commands; renaming a node here
     * without changing the matching literal there breaks that pairing.
     */
    public Permission typeDiamond = new Permission("blockup.type.diamond");
    public Permission typeEmerald = new Permission("blockup.type.emerald");
    public Permission typeRedstone = new Permission("blockup.type.redstone");
    public Permission typeCoal = new Permission("blockup.type.coal");
    public Permission typeIron = new Permission("blockup.type.iron");
    public Permission typeGold = new Permission("blockup.type.gold");
    public Permission typeNetherBrick = new Permission("blockup.type.netherbrick");
    public Permission typeStoneBrick = new Permission("blockup.type.stonebrick");
    public Permission typeBrick = new Permission("blockup.type.brick");
    public Permission typeClay = new Permission("blockup.type.clay");
    public Permission typeSnow = new Permission("blockup.type.snow");
    public Permission typeMelon = new Permission("blockup.type.melon");
    public Permission typeQuartz = new Permission("blockup.type.quartz");
    public Permission typeHay = new Permission("blockup.type.hay");
    public Permission typeSlime = new Permission("blockup.type.slime");

    public Permission typeGranite = new Permission("blockup.type.granite");
    public Permission typeDiorite = new Permission("blockup.type.diorite");
    public Permission typeAndesite = new Permission("blockup.type.andesite");
    public Permission typeLapisLazuli = new Permission("blockup.type.lapislazuli");
    public Permission typeEndstone = new Permission("blockup.type.endstone");

    public Permission typeChorusFruit = new Permission("blockup.type.chorusfruit");
    public Permission typeMagmaCream = new Permission("blockup.type.magmacream");
    public Permission typeNetherWart = new Permission("blockup.type.netherwart");
    public Permission typeBoneMeal = new Permission("blockup.type.bonemeal");


    /**
     * Static accessor for the enabled plugin; returns null until onEnable has run.
     */
    public static BlockUp getInstance() {
        return instance;
    }

    public void onEnable() {

        // Assigned first so that anything constructed below can already reach the plugin through
        // getInstance.
        instance = this;

        Commands commands = new Commands(this);
        // Constructed for its side effects only; the reference is discarded.
        new Methods(this);

        // getCommand returns null when "blockup" is not declared in the plugin description, and
        // this line then throws and enabling fails, so the command must be declared there.
        getCommand("blockup").setExecutor(commands);
        Bukkit.getServer().getPluginManager().registerEvents(this, this);

        // Every node is registered once per enable; the order of these calls has no effect on
        // permission checks.
        PluginManager pm = getServer().getPluginManager();
        pm.addPermission(cmdBlockup);
        pm.addPermission(typeDiamond);
        pm.addPermission(typeEmerald);
        pm.addPermission(typeRedstone);
        pm.addPermission(typeCoal);
        pm.addPermission(typeIron);
        pm.addPermission(typeGold);
        pm.addPermission(typeNetherBrick);
        pm.addPermission(typeStoneBrick);
        pm.addPermission(typeBrick);
        pm.addPermission(typeClay);
        pm.addPermission(typeSnow);
        pm.addPermission(typeMelon);
        pm.addPermission(typeQuartz);
        pm.addPermission(typeHay);
        pm.addPermission(typeSlime);
        pm.addPermission(typeGranite);
        pm.addPermission(typeDiorite);
        pm.addPermission(typeAndesite);
        pm.addPermission(typeLapisLazuli);
        pm.addPermission(typeEndstone);
        pm.addPermission(typeChorusFruit);
        pm.addPermission(typeMagmaCream);
        pm.addPermission(typeNetherWart);
        pm.addPermission(typeBoneMeal);

        getLogger().info("#  BlockUp coded by: Rowan  #");
        getLogger().info("#  youtube.com/ExampleVideo #");
    }

    /**
     * Only logs; the static instance is left set after the plugin is disabled.
     */
    public void onDisable() {
        getLogger().info("#  BlockUp coded by: Rowan  #");
        getLogger().info("#  youtube.com/ExampleVideo #");
    }
}
