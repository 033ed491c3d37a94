/*
 * A marker type for a version's entity utility; it declares no methods.
 */
package ru.landenix.utils.api;

public interface IEntityUtil {
}
