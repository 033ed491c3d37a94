/*
 * Implements the item utility interface, which declares no methods, and keeps the plugin it was
 * given.
 */
package ru.landenix.utils.v1_20_4;

import lombok.AllArgsConstructor;

import org.bukkit.plugin.java.JavaPlugin;

import ru.landenix.utils.api.IItemUtil;

/**
 * For version 1.20.4
 */
@AllArgsConstructor
public class rItemUtil implements IItemUtil {

    private final JavaPlugin plugin;
}
