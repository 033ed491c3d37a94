/*
 * Immutable pair of corner points tied to a world name, with generated getters.
 */
package ru.landenix.utils.wand;

import lombok.AllArgsConstructor;
import lombok.Getter;

import ru.landenix.utils.location.V3;

@Getter
@AllArgsConstructor
public class SelectionBox {

    private final String world;
    private final V3 minV3, maxV3;
}
