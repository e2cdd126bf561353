// Stand-in for the server API: the item and block types the plug-in names (1.12-era names).
package org.bukkit;

/**
 * Names only the types the plug-in uses; the server API's enum names every item and block.
 */
public enum Material {
    STONE, DIAMOND, DIAMOND_BLOCK, EMERALD, EMERALD_BLOCK, REDSTONE, REDSTONE_BLOCK, COAL, COAL_BLOCK,
    IRON_INGOT, IRON_BLOCK, GOLD_INGOT, GOLD_BLOCK, NETHER_BRICK_ITEM, NETHER_BRICK, SMOOTH_BRICK,
    CLAY_BRICK, BRICK, CLAY_BALL, CLAY, SNOW_BALL(16), SNOW_BLOCK, MELON, MELON_BLOCK, QUARTZ,
    QUARTZ_BLOCK, WHEAT, HAY_BLOCK, SLIME_BALL, SLIME_BLOCK, INK_SACK, LAPIS_BLOCK, ENDER_STONE,
    END_BRICKS, CHORUS_FRUIT_POPPED, PURPUR_BLOCK, MAGMA_CREAM, MAGMA, NETHER_STALK, NETHER_WART_BLOCK,
    BONE_BLOCK;

    private final int maxStack;

    Material() {
        this(64);
    }

    Material(int maxStack) {
        this.maxStack = maxStack;
    }

    public int getMaxStackSize() {
        return maxStack;
    }
}
