/*
 * Mutable selection state holding two corner points, each null until set, plus a world name; the
 * explicit setters accept null to clear a corner.
 */
package ru.landenix.utils.wand;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import org.jetbrains.annotations.Nullable;

import ru.landenix.utils.location.V3;

@AllArgsConstructor
public class Wand {

    @Nullable @Getter
    private V3 firstPos, secondPos;

    @Getter @Setter
    private String worldName;

    public void setFirstPos(@Nullable V3 firstPos) {
        this.firstPos = firstPos;
    }

    public void setSecondPos(@Nullable V3 secondPos) {
        this.secondPos = secondPos;
    }
}
