/*
 * Lifecycle hooks with empty default bodies, so implementers override only what they need.
 */
package ru.landenix.utils;

public interface Service {
    default void enable() { }
    default void reload() { }
    default void disable() { }
}
