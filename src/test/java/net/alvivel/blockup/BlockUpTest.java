package net.alvivel.blockup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

// Each job through the plug-in as the stand-in server loads it and hands it console lines
class BlockUpTest {

    // node, what one block takes (give line), the block it makes
    private static final String[][] TYPES = {
        {"diamond", "DIAMOND 9", "DIAMOND_BLOCK:0"},
        {"emerald", "EMERALD 9", "EMERALD_BLOCK:0"},
        {"redstone", "REDSTONE 9", "REDSTONE_BLOCK:0"},
        {"coal", "COAL 9", "COAL_BLOCK:0"},
        {"iron", "IRON_INGOT 9", "IRON_BLOCK:0"},
        {"gold", "GOLD_INGOT 9", "GOLD_BLOCK:0"},
        {"netherbrick", "NETHER_BRICK_ITEM 4", "NETHER_BRICK:0"},
        {"stonebrick", "STONE 4", "SMOOTH_BRICK:0"},
        {"brick", "CLAY_BRICK 4", "BRICK:0"},
        {"clay", "CLAY_BALL 4", "CLAY:0"},
        {"snow", "SNOW_BALL 4", "SNOW_BLOCK:0"},
        {"melon", "MELON 9", "MELON_BLOCK:0"},
        {"quartz", "QUARTZ 4", "QUARTZ_BLOCK:0"},
        {"hay", "WHEAT 9", "HAY_BLOCK:0"},
        {"slime", "SLIME_BALL 9", "SLIME_BLOCK:0"},
        {"granite", "STONE 4 1", "STONE:2"},
        {"diorite", "STONE 4 3", "STONE:4"},
        {"andesite", "STONE 4 5", "STONE:6"},
        {"lapislazuli", "INK_SACK 9 4", "LAPIS_BLOCK:0"},
        {"endstone", "ENDER_STONE 4", "END_BRICKS:0"},
        {"chorusfruit", "CHORUS_FRUIT_POPPED 4", "PURPUR_BLOCK:0"},
        {"magmacream", "MAGMA_CREAM 4", "MAGMA:0"},
        {"netherwart", "NETHER_STALK 9", "NETHER_WART_BLOCK:0"},
        {"bonemeal", "INK_SACK 9 15", "BONE_BLOCK:0"},
    };

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;
    private JavaPlugin plugin;

    @BeforeEach
    void enable() throws Exception {
        // Autoflush plus UTF-8 on both ends keeps the section sign in chat colours intact when
        // output() decodes the bytes.
        server = new StandInServer(new PrintStream(out, true, "UTF-8"));
        plugin = server.enable();
    }

    /**
     * Each string is one console line: "perm" adds a node, "give" adds items, "/name" runs a
     * command as the player, and any other word runs a command at the console.
     */
    private void run(String... lines) {
        for (String line : lines) {
            server.handle(line);
        }
    }

    private String output() throws Exception {
        return out.toString("UTF-8");
    }

    // The player's non-empty slots, in order, as "TYPE:data xAmount"
    private List<String> contents() {
        List<String> slots = new ArrayList<>();
        for (int i = 0; i < 36; i++) {
            ItemStack item = server.player.getInventory().getItem(i);
            if (item != null) {
                slots.add(item.getType() + ":" + item.getData().getData() + " x" + item.getAmount());
            }
        }
        return slots;
    }

    /**
     * Each give lands in its own slot, even for the four STONE and two INK_SACK lines, because
     * their data values differ. So the k-th filled slot afterwards matches TYPES[k].
     */
    private void giveOneBlockOfEachType() {
        for (String[] type : TYPES) {
            run("give " + type[1]);
        }
    }

    @Test
    void enableBindsTheCommandAndAddsTheNodes() {
        assertSame(plugin, BlockUp.getInstance());
        assertNotNull(plugin.getCommand("blockup"));
        for (String[] type : TYPES) {
            // The node name is passed as the failure message so a missing node is named in the
            // report.
            assertNotNull(server.getPluginManager().getPermission("blockup.type." + type[0]), type[0]);
        }
        assertNotNull(server.getPluginManager().getPermission("blockup.command"));
    }

    @Test
    void disableLogsTheBanner() {
        List<String> logged = new ArrayList<>();
        // Records only the message text, so the assertion below ignores level and formatting.
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        plugin.getLogger().addHandler(handler);
        server.disable();
        // Logger.getLogger returns the same named logger for every test, so the handler is removed
        // to keep it from collecting records in later tests.
        plugin.getLogger().removeHandler(handler);
        // An exact list means disabling logs these two lines in this order and nothing else.
        assertEquals(Arrays.asList("#  BlockUp coded by: Rowan  #", "#  youtube.com/ExampleVideo #"), logged);
    }

    @Test
    void consoleIsRefused() throws Exception {
        run("blockup");
        assertTrue(output().contains("[to console] \u00A7cIn-game command only!"), output());
    }

    @Test
    void playerWithoutCommandNodeIsRefused() throws Exception {
        // The type node alone is not enough. Without blockup.command the player gets the refusal
        // and keeps all 20 diamonds in one slot.
        run("perm blockup.type.diamond", "give DIAMOND 20", "/blockup");
        assertTrue(output().contains("[to Steve] \u00A74You do not have access to that command."), output());
        assertEquals(Arrays.asList("DIAMOND:0 x20"), contents());
    }

    @Test
    void compactsEachTypeOnlyOnceItsNodeIsHeld() throws Exception {
        run("perm blockup.command");
        giveOneBlockOfEachType();
        List<String> before = contents();
        run("/blockup");
        assertEquals(before, contents());
        // Inventory listings start with "[inventory of Steve]", not "[to Steve]", so this only
        // rules out chat messages to the player.
        assertFalse(output().contains("[to Steve]"), output());
        for (int k = 0; k < TYPES.length; k++) {
            // Nodes are granted one at a time. After each grant, only the newly allowed type may
            // turn into its block, and the next slot must still hold its raw items.
            run("perm blockup.type." + TYPES[k][0], "/blockup");
            assertEquals(TYPES[k][2] + " x1", contents().get(k), TYPES[k][0]);
            if (k + 1 < TYPES.length) {
                assertEquals(before.get(k + 1), contents().get(k + 1), TYPES[k][0]);
            }
        }
    }

    @Test
    void checkAllCompactsEveryTypeWithoutNodes() {
        giveOneBlockOfEachType();
        // Called directly, bypassing the command, while the player holds no nodes at all.
        Methods.checkAll(server.player);
        for (int k = 0; k < TYPES.length; k++) {
            assertEquals(TYPES[k][2] + " x1", contents().get(k), TYPES[k][0]);
        }
    }

    @Test
    void remainderIsGivenBackAsItems() {
        run("perm blockup.command", "perm blockup.type.diamond", "perm blockup.type.quartz");
        run("give DIAMOND 20", "give QUARTZ 6", "/blockup");
        // 20 diamonds make 2 blocks (18) with 2 left over; 6 quartz at 4 each make 1 block with 2
        // left over. The blocks come first, then the remainders.
        assertEquals(Arrays.asList("DIAMOND_BLOCK:0 x2", "QUARTZ_BLOCK:0 x1", "DIAMOND:0 x2", "QUARTZ:0 x2"),
                contents());
    }

    @Test
    void fewerThanOneBlockIsGivenBackAsItWas() {
        // 8 is below the 9 a diamond block takes, so the stack stays as it was.
        run("perm blockup.command", "perm blockup.type.diamond", "give DIAMOND 8", "/blockup");
        assertEquals(Arrays.asList("DIAMOND:0 x8"), contents());
    }

    @Test
    void stacksOverSeveralSlotsAreGathered() {
        run("perm blockup.command", "perm blockup.type.diamond", "give DIAMOND 70");
        // 70 diamonds fill one 64 stack and spill 6 into the next slot.
        assertEquals(Arrays.asList("DIAMOND:0 x64", "DIAMOND:0 x6"), contents());
        run("/blockup");
        // The two slots are counted together: 70 / 9 gives 7 blocks (63) with 7 diamonds left.
        assertEquals(Arrays.asList("DIAMOND_BLOCK:0 x7", "DIAMOND:0 x7"), contents());
    }

    @Test
    void itemsAreToldApartByDataValue() {
        run("perm blockup.command", "perm blockup.type.granite", "perm blockup.type.lapislazuli");
        run("perm blockup.type.coal", "give COAL 9 1");
        run("give STONE 4", "give STONE 4 1", "give INK_SACK 9 4", "give INK_SACK 9 15", "/blockup");
        // COAL with data 1 stays, though the coal node is held. Plain STONE stays because
        // stonebrick is not granted, and white INK_SACK stays because bonemeal is not granted.
        // Only the granite and lapis stacks turn into blocks.
        assertEquals(Arrays.asList("COAL:1 x9", "STONE:0 x4", "STONE:2 x1", "LAPIS_BLOCK:0 x1", "INK_SACK:15 x9"),
                contents());
    }

    @Test
    void namedStacksAreLeftAlone() {
        // The named stack has meta, so the plain 13 are not merged into it and go to slot 1.
        run("perm blockup.command", "perm blockup.type.diamond", "give DIAMOND 5 0 Lucky", "give DIAMOND 13");
        run("/blockup");
        // The named 5 are untouched, while the plain 13 give 1 block and 4 left over.
        assertEquals(Arrays.asList("DIAMOND:0 x5", "DIAMOND_BLOCK:0 x1", "DIAMOND:0 x4"), contents());
        // Slot 0 must still be the named stack, not a fresh copy without meta.
        assertTrue(server.player.getInventory().getItem(0).hasItemMeta());
    }

    @Test
    void remainderWithNoRoomIsDroppedAtTheFeet() throws Exception {
        // 2240 stone is 35 full stacks, filling slots 1-35. 64 diamonds give 7 blocks (63) in slot
        // 0, leaving 1 diamond with no free slot.
        run("perm blockup.command", "perm blockup.type.diamond", "give DIAMOND 64", "give STONE 2240", "/blockup");
        assertEquals("DIAMOND_BLOCK:0 x7", contents().get(0));
        assertTrue(output().contains("[dropped at Steve's feet] DIAMOND data 0, amount 1"), output());
    }
}
