/*
 * Builds the Version bundle for this server version: newInstance creates the entity, item and
 * world helpers, passing the plugin to the first two, and hands them all to the private
 * constructor, the only way to create an instance.
 */
package ru.landenix.utils.v1_20_4;

import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

import ru.landenix.utils.api.IEntityUtil;
import ru.landenix.utils.api.IItemUtil;
import ru.landenix.utils.api.IWorldUtil;
import ru.landenix.utils.api.Version;

public class v1_20_4 extends Version {

    private v1_20_4(JavaPlugin plugin, IEntityUtil entityUtil, IItemUtil itemUtil, IWorldUtil worldUtil) {
        super(plugin, entityUtil, itemUtil, worldUtil);
    }

    @NotNull
    public static Version newInstance(@NotNull JavaPlugin plugin) {
        IEntityUtil entityUtil = new rEntityUtil(plugin);
        IItemUtil itemUtil = new rItemUtil(plugin);
        IWorldUtil worldUtil = new rWorldUtil();

        return new v1_20_4(plugin, entityUtil, itemUtil, worldUtil);
    }
}
