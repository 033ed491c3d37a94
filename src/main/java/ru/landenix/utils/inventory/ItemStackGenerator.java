package ru.landenix.utils.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;

import ru.landenix.utils.text.TextUtil;

/**
 * Material, name and lore of an item, read from a section's material, name and lore keys. Colours
 * are translated once, at load.
 */
public class ItemStackGenerator {

    private Material material;
    private String name;
    private final List<String> lore = new ArrayList<>();

    public ItemStackGenerator() { }

    public ItemStackGenerator(@NotNull ConfigurationSection section) {
        String materialName = section.getString("material");
        this.material = materialName == null ? null : Material.matchMaterial(materialName);
        this.name = TextUtil.toColor(section.getString("name"));
        TextUtil.putAndColor(section, lore, "lore");
    }

    @NotNull
    public ItemStackGenerator copy() {
        ItemStackGenerator copy = new ItemStackGenerator();
        copy.combine(this, true);
        return copy;
    }

    /**
     * Takes each value that other has set, where override is true or this one has none.
     */
    public void combine(@NotNull ItemStackGenerator other, boolean override) {
        if (other.material != null && (override || material == null)) {
            material = other.material;
        }
        if (other.name != null && (override || name == null)) {
            name = other.name;
        }
        if (!other.lore.isEmpty() && (override || lore.isEmpty())) {
            lore.clear();
            lore.addAll(other.lore);
        }
    }

    /**
     * Makes the item, air without a material, with every replace applied to the name and each lore line.
     */
    @NotNull
    public ItemStack generate(@NotNull Replace... replaces) {
        ItemStack itemStack = new ItemStack(material == null ? Material.AIR : material);
        ItemMeta meta = itemStack.getItemMeta();
        if (meta == null) return itemStack;

        if (name != null) {
            meta.setDisplayName(replaceAll(name, replaces));
        }
        List<String> lines = new ArrayList<>();
        for (String line : lore) {
            lines.add(replaceAll(line, replaces));
        }
        meta.setLore(lines);
        itemStack.setItemMeta(meta);
        return itemStack;
    }

    private static String replaceAll(String text, Replace[] replaces) {
        for (Replace replace : replaces) {
            text = replace.apply(text);
        }
        return text;
    }
}
