/*
 * Lists the two number styles an economy can use and looks them up by name without regard to case.
 */
package ru.landenix.confirmator.model.economy;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public enum EconomyType {
    INTEGER, DOUBLE;

    private static final Map<String, EconomyType> BY_NAME = new HashMap<>();

    static {
        for (EconomyType v : values()) {
            BY_NAME.put(v.name(), v);
        }
    }

    @Nullable
    public static EconomyType getByName(@Nullable String name) {
        if (name == null)
            return null;
        // The name is upper-cased first, so "integer" maps to INTEGER; unknown names give null.
        return BY_NAME.get(name.toUpperCase());
    }
}
