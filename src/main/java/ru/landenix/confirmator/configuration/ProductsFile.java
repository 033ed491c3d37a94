/*
 * Loads products.yml, copying the bundled default when missing, into a map of Product objects
 * built from each subsection of "products". loadData empties and refills the map, and getProduct
 * serves the id lookups made by the admin command, whose tab completion also lists the map's keys.
 */
package ru.landenix.confirmator.configuration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.landenix.confirmator.model.Product;

@Getter
public class ProductsFile {

    @Getter(AccessLevel.PRIVATE)
    private final File file;

    private final Map<String, Product> products = new HashMap<>();

    public ProductsFile(Plugin plugin) {
        this.file = new File(plugin.getDataFolder(), "products.yml");

        if (!file.exists()) {
            plugin.saveResource("products.yml", false);
        }
    }

    public void loadData() {
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        products.clear();
        ConfigurationSection productsSec = cfg.getConfigurationSection("products");
        if (productsSec != null) {
            for (String key : productsSec.getKeys(false)) {
                if (key == null) continue;
                ConfigurationSection keySec = productsSec.getConfigurationSection(key);
                if (keySec == null) continue;

                Product product = new Product(keySec);
                // The map key is the product's own id rather than the YAML key, so lookups use
                // whatever Product reads as its id, and two sections with the same id leave only
                // the later one.
                products.put(product.getId(), product);
            }
        }
    }

    @Nullable
    public Product getProduct(@NotNull String id) {
        // Returns null when no product has this id; matching is exact and case-sensitive.
        return products.get(id);
    }

}
