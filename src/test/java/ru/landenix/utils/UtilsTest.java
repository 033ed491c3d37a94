/*
 * Checks the library's helpers: setting world blocks by offsets and by a box, time labels as
 * seconds of the day, and how item generators merge. The core is registered only long enough to
 * fetch the world utility, so no static state outlives a test.
 */
package ru.landenix.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

import ru.landenix.utils.api.IWorldUtil;
import ru.landenix.utils.inventory.ItemStackGenerator;
import ru.landenix.utils.inventory.Replace;
import ru.landenix.utils.location.V3;

class UtilsTest {

    @Test
    void fastSetBlocksByOffsetsAndInclusiveBox() {
        // The new server becomes Bukkit's server, which register needs to reach the plugin
        // manager.
        new Server();
        UtilsCore.register(new JavaPlugin() { });
        IWorldUtil worldUtil = UtilsCore.getVersion().getWorldUtil();
        // The fetched world utility is still used after unregister.
        UtilsCore.unregister();
        World world = new World();
        BlockData stone = Material.STONE.createBlockData();

        // Offsets add to the base: (10, 64, 10) plus (1, 0, -1) gives (11, 64, 9).
        worldUtil.fastSetBlocks(world, new V3(10, 64, 10), Map.of(new V3(1, 0, -1), stone));
        assertSame(stone, world.getBlockAt(11, 64, 9).getBlockData());

        worldUtil.fastSetBlocks(world, new V3(0, 0, 0), new V3(1, 2, 1), stone);
        int set = 0;
        // The scan reaches one block past the box on every side, so any block set outside it would
        // raise the count.
        for (int x = -1; x <= 2; x++) {
            for (int y = -1; y <= 3; y++) {
                for (int z = -1; z <= 2; z++) {
                    if (world.getBlockAt(x, y, z).getBlockData() == stone) set++;
                }
            }
        }
        // Both corners count: x 0..1, y 0..2 and z 0..1 give 2*3*2 = 12 blocks.
        assertEquals(2 * 3 * 2, set);
    }

    @Test
    void timeLabelCountsForwardPastMidnight() {
        // 13:05 is 13*3600 + 5*60 = 47100 seconds; the 42 seconds of the calendar time below are
        // dropped.
        assertEquals(47100, new TimeLabel("13:05").getFullSeconds());
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.DECEMBER, 17, 13, 5, 42);
        assertEquals(47100, new TimeLabel(calendar.getTimeInMillis()).getFullSeconds());
        assertEquals(1800, new TimeLabel("02:00").differenceInSeconds(new TimeLabel("01:30")));
        // The difference counts forward from the argument: from 23:00 to 01:00 crosses midnight,
        // giving 7200.
        assertEquals(7200, new TimeLabel("01:00").differenceInSeconds(new TimeLabel("23:00")));
    }

    @Test
    void combineTakesOtherValuesWhenOverridingOrUnset() {
        ItemStackGenerator template = new ItemStackGenerator(new ConfigurationSection("t", Map.of("material", "PAPER", "lore", List.of("&7{price}"))));
        ItemStackGenerator product = new ItemStackGenerator(new ConfigurationSection("p", Map.of("material", "DIAMOND", "name", "&bGem")));

        ItemStackGenerator kept = template.copy();
        // Without override only the unset name is taken; PAPER and the template's lore stay.
        kept.combine(product, false);
        ItemStack item = kept.generate(new Replace("{price}", "5"));
        assertEquals(Material.PAPER, item.getType());
        assertEquals("§bGem", item.getItemMeta().getDisplayName());
        assertEquals(List.of("§75"), item.getItemMeta().getLore());

        // With override DIAMOND replaces PAPER, but the product's empty lore leaves the template's
        // in place.
        template.combine(product, true);
        item = template.generate();
        assertEquals(Material.DIAMOND, item.getType());
        assertEquals(List.of("§7{price}"), item.getItemMeta().getLore());
    }
}
