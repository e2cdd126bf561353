/*
 * Packs loose materials in a player's inventory into their storage blocks, and sends chat messages
 * with colour codes. Each check method runs the same steps on the player's inventory. First it
 * sweeps slots 0 to 35, clears every matching stack that has no item meta and totals the amounts.
 * If the total is below the recipe ratio (9 or 4), it hands the items back unchanged. Otherwise it
 * adds total divided by the ratio as blocks, returns the remainder as the raw item, and drops any
 * of that remainder that no longer fits. checkAll runs all twenty-four sweeps one after another.
 */
package net.alvivel.blockup;

import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Every method here is static and no method reads instance state, so callers use the class name
 * directly.
 */
public class Methods {

    /**
     * The constructor keeps nothing from the plugin it is given, so creating an instance has no
     * effect on any sweep.
     */
    @SuppressWarnings("unused")
    public Methods(BlockUp plugin) {
    }

    /**
     * An '&' followed by a colour or format code becomes Bukkit's section-sign code before
     * sending, so "&cNo room" reaches the player in red; an '&' not followed by such a code stays
     * as typed.
     */
    public static void msg(Player p, String msg) {
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    }

    // What finds no room in the inventory is dropped at the player's feet
    private static void dropLeftover(Player p, Map<Integer, ItemStack> leftover) {
        // addItem returns only the stacks it could not place, keyed by their index in its
        // arguments, so an empty map drops nothing; each leftover stack lands as an item entity at
        // the player's current location.
        for (ItemStack item : leftover.values()) {
            p.getWorld().dropItemNaturally(p.getLocation(), item);
        }
    }

    //Diamond
    public static void checkDiamond(Player p) {
        // Both counters are local, so every call starts from an empty tally and keeps nothing
        // between sweeps.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        // Only indices 0 to 35 are swept, which in Bukkit's player-inventory numbering are the
        // hotbar and main storage; armour and off-hand slots lie above 35 and are never touched.
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                // Stacks with item meta, such as a custom name, lore or enchantments, are skipped
                // and stay where they are. A matched slot is cleared at once, so from here until
                // the re-adds below the whole amount exists only in the local count.
                if (inventory.getItem(i).getType() == Material.DIAMOND && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        // With 1 to 8 diamonds no block can be made, so the same count goes back as diamonds and
        // the method stops; addItem chooses the slot, which may differ from where they were. A
        // total of zero skips this branch and every later add, leaving the inventory as it was.
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.DIAMOND, items));
            return;
        }
        // Repeated subtraction acts as division with remainder: blocks ends as items / 9 and items
        // as items % 9. For 23 diamonds the loop runs twice, giving 2 blocks and 5 diamonds; for
        // 18 it gives 2 blocks and 0 diamonds.
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        // Blocks are added before the remainder, so they take free space first.
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.DIAMOND_BLOCK, blocks));
        }
        // Only this add passes its overflow to dropLeftover, so raw diamonds that no longer fit,
        // for example because the new blocks filled the last free slot, land at the player's feet.
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.DIAMOND, items)));
        }
    }

    //Emerald
    public static void checkEmerald(Player p) {

        // Same flow as checkDiamond, at nine emeralds per block: 40 emeralds give 4 emerald blocks
        // and 4 emeralds back.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.EMERALD && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.EMERALD, items));
            return;
        }
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.EMERALD_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.EMERALD, items)));
        }
    }

    //Redstone
    public static void checkRedstone(Player p) {

        // Nine redstone dust per block; exactly 9 gives one block and a remainder of zero, so no
        // dust is re-added.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.REDSTONE && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.REDSTONE, items));
            return;
        }
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.REDSTONE_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.REDSTONE, items)));
        }
    }

    //Coal
    public static void checkCoal(Player p) {
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                // The data byte must be 0, so only plain coal is counted and stacks of the same
                // material with another data value are left alone. The restored coal is built
                // without a data value, which gives data 0 again; 27 coal become 3 coal blocks.
                if (inventory.getItem(i).getType() == Material.COAL && inventory.getItem(i).getData().getData() == 0
                        && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.COAL, items));
            return;
        }
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.COAL_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.COAL, items)));
        }
    }

    //Iron
    public static void checkIron(Player p) {

        // Nine ingots per block: 17 ingots give 1 iron block and 8 ingots, while 8 ingots alone
        // would be handed back unchanged by the early return.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.IRON_INGOT && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.IRON_INGOT, items));
            return;
        }
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.IRON_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.IRON_INGOT, items)));
        }
    }

    //Gold
    public static void checkGold(Player p) {
        // Nine ingots per block, as for iron: 64 gold ingots become 7 gold blocks plus 1 ingot.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.GOLD_INGOT && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.GOLD_INGOT, items));
            return;
        }
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.GOLD_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.GOLD_INGOT, items)));
        }
    }

    //Nether Brick
    public static void checkNetherBrick(Player p) {

        // Four items per block here, so the early return applies below 4 and the loop subtracts 4:
        // 11 nether brick items give 2 NETHER_BRICK blocks and 3 items.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.NETHER_BRICK_ITEM && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.NETHER_BRICK_ITEM, items));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.NETHER_BRICK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.NETHER_BRICK_ITEM, items)));
        }
    }

    //Stone Brick
    public static void checkStoneBrick(Player p) {
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                // Takes STONE with data byte 0 only, four per SMOOTH_BRICK; the three later STONE
                // sweeps test data 1, 3 and 5, so no stack is counted by two sweeps. For example,
                // 6 plain stone give 1 block and 2 stone.
                if (inventory.getItem(i).getType() == Material.STONE && inventory.getItem(i).getData().getData() == 0
                        && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.STONE, items));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.SMOOTH_BRICK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.STONE, items)));
        }
    }

    //Brick
    public static void checkBrick(Player p) {
        // Four CLAY_BRICK items per BRICK block; with 3 or fewer, the bricks are restored and no
        // block is made.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.CLAY_BRICK && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.CLAY_BRICK, items));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.BRICK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.CLAY_BRICK, items)));
        }
    }

    //Clay
    public static void checkClay(Player p) {

        // Four clay balls per CLAY block: 10 balls give 2 blocks and 2 balls.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.CLAY_BALL && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.CLAY_BALL, items));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.CLAY, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.CLAY_BALL, items)));
        }
    }

    //Snow Block
    public static void checkSnow(Player p) {
        // Four snowballs per snow block; 16 snowballs become 4 blocks with no remainder.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.SNOW_BALL && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.SNOW_BALL, items));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.SNOW_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.SNOW_BALL, items)));
        }
    }

    //Melon
    public static void checkMelon(Player p) {

        // Nine per block again: MELON items pack into MELON_BLOCK, so 20 give 2 blocks and 2 left
        // over.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.MELON && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.MELON, items));
            return;
        }
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.MELON_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.MELON, items)));
        }
    }

    //Quartz
    public static void checkQuartz(Player p) {
        // Four quartz per block: 7 quartz give 1 block and 3 quartz, and any of those 3 that no
        // longer fit are dropped.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.QUARTZ && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.QUARTZ, items));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.QUARTZ_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.QUARTZ, items)));
        }
    }

    //Hay Bale
    public static void checkHay(Player p) {

        // Nine wheat per hay block; 45 wheat give 5 hay blocks and nothing left.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.WHEAT && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.WHEAT, items));
            return;
        }
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.HAY_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.WHEAT, items)));
        }
    }

    //Slime Ball
    public static void checkSlime(Player p) {
        // Nine slime balls per slime block; 10 give 1 block and 1 ball.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.SLIME_BALL && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.SLIME_BALL, items));
            return;
        }
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.SLIME_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.SLIME_BALL, items)));
        }
    }

    //Granite
    public static void checkGranite(Player p) {
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                // Matches STONE with data byte 1 and, at four per block, adds STONE with damage
                // value 2. The remainder is rebuilt with damage 1 so it keeps the input's data: 5
                // matching stone give 1 output block and 1 input stone.
                if (inventory.getItem(i).getType() == Material.STONE && inventory.getItem(i).getData().getData() == 1
                        && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.STONE, items, (short) 1));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.STONE, blocks, (short) 2));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.STONE, items, (short) 1)));
        }
    }

    //Diorite
    public static void checkDiorite(Player p) {

        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                // Same pattern with input data 3 and output damage 4; fewer than four matching
                // stone are re-added with damage 3 and the method returns.
                if (inventory.getItem(i).getType() == Material.STONE && inventory.getItem(i).getData().getData() == 3
                        && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.STONE, items, (short) 3));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.STONE, blocks, (short) 4));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.STONE, items, (short) 3)));
        }
    }

    //Andesite
    public static void checkAndesite(Player p) {
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                // Input data 5, output damage 6, four per block: 12 matching stone give 3 output
                // blocks and no remainder.
                if (inventory.getItem(i).getType() == Material.STONE && inventory.getItem(i).getData().getData() == 5
                        && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.STONE, items, (short) 5));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.STONE, blocks, (short) 6));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.STONE, items, (short) 5)));
        }
    }

    //Lapis lazuli
    public static void checkLapisLazuli(Player p) {
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                // INK_SACK stacks are told apart by data, and only data 4 is counted here. Nine
                // make one LAPIS_BLOCK, and both the early-return stack and the remainder are
                // rebuilt with damage 4 so they keep that data.
                if (inventory.getItem(i).getType() == Material.INK_SACK && inventory.getItem(i).getData().getData() == 4
                        && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.INK_SACK, items, (short) 4));
            return;
        }
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.LAPIS_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.INK_SACK, items, (short) 4)));
        }
    }

    /**
     * Packs ENDER_STONE four to one into END_BRICKS; 8 end stone give 2 blocks.
     */
    public static void checkEndstone(Player p) {

        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.ENDER_STONE && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.ENDER_STONE, items));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.END_BRICKS, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.ENDER_STONE, items)));
        }
    }

    /**
     * Packs CHORUS_FRUIT_POPPED four to one into PURPUR_BLOCK; 14 give 3 blocks and 2 fruit.
     */
    public static void checkChorusFruit(Player p) {

        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.CHORUS_FRUIT_POPPED && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.CHORUS_FRUIT_POPPED, items));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.PURPUR_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.CHORUS_FRUIT_POPPED, items)));
        }
    }

    //Magma Cream
    public static void checkMagmaCream(Player p) {

        // Four magma cream per MAGMA block; with 2 cream the early return hands both back and
        // nothing is made.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.MAGMA_CREAM && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 4 && items != 0) {
            inventory.addItem(new ItemStack(Material.MAGMA_CREAM, items));
            return;
        }
        while (items > 3) {
            blocks++;
            items -= 4;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.MAGMA, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.MAGMA_CREAM, items)));
        }
    }

    //Nether Stalk
    public static void checkNetherWart(Player p) {

        // Nine NETHER_STALK per NETHER_WART_BLOCK; 26 give 2 blocks and 8 stalks back.
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                if (inventory.getItem(i).getType() == Material.NETHER_STALK && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.NETHER_STALK, items));
            return;
        }
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.NETHER_WART_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.NETHER_STALK, items)));
        }
    }

    //Bone Meal
    public static void checkBoneMeal(Player p) {
        int blocks = 0;
        int items = 0;
        PlayerInventory inventory = p.getInventory();
        for (int i = 0; i < 36; i++) {
            if (inventory.getItem(i) != null) {
                // Counts only INK_SACK with data 15, so the lapis sweep's data-4 stacks are never
                // taken here. Nine make one BONE_BLOCK, and leftovers are rebuilt with damage 15.
                if (inventory.getItem(i).getType() == Material.INK_SACK && inventory.getItem(i).getData().getData() == 15
                        && !inventory.getItem(i).hasItemMeta()) {
                    items += inventory.getItem(i).getAmount();
                    inventory.setItem(i, null);
                }
            }
        }
        if (items < 9 && items != 0) {
            inventory.addItem(new ItemStack(Material.INK_SACK, items, (short) 15));
            return;
        }
        while (items > 8) {
            blocks++;
            items -= 9;
        }
        if (blocks != 0) {
            inventory.addItem(new ItemStack(Material.BONE_BLOCK, blocks));
        }
        if (items != 0) {
            dropLeftover(p, inventory.addItem(new ItemStack(Material.INK_SACK, items, (short) 15)));
        }
    }

    //Run All
    public static void checkAll(Player p) {
        // No block made by one of these calls is an input that a later call collects, so nothing
        // is packed twice. Each call walks all 36 slots again, giving 24 full passes.
        checkDiamond(p);
        checkEmerald(p);
        checkRedstone(p);
        checkCoal(p);
        checkIron(p);
        checkGold(p);
        checkNetherBrick(p);
        checkStoneBrick(p);
        checkBrick(p);
        checkClay(p);
        checkSnow(p);
        checkMelon(p);
        checkQuartz(p);
        checkHay(p);
        checkSlime(p);
        checkGranite(p);
        checkDiorite(p);
        checkAndesite(p);
        checkLapisLazuli(p);
        checkEndstone(p);
        checkChorusFruit(p);
        checkMagmaCream(p);
        checkNetherWart(p);
        checkBoneMeal(p);
    }

}
