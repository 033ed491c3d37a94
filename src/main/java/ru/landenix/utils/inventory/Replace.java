package ru.landenix.utils.inventory;

import lombok.AllArgsConstructor;

import org.jetbrains.annotations.NotNull;

/**
 * Replaces every occurrence of from with to.
 */
@AllArgsConstructor
public class Replace {

    private final String from;
    private final String to;

    @NotNull
    public String apply(@NotNull String text) {
        return text.replace(from, to);
    }
}
