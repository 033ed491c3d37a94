/*
 * Holds one plugin and its entity, item and world utilities, set once through a subclass's
 * constructor and read by getters.
 */
package ru.landenix.utils.api;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The utilities of one server version.
 */
@Getter
@AllArgsConstructor
public abstract class Version {

    private final JavaPlugin plugin;
    private final IEntityUtil entityUtil;
    private final IItemUtil itemUtil;
    private final IWorldUtil worldUtil;
}
