package ru.landenix.utils.location;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Block coordinates; equal coordinates make equal keys.
 */
@Getter
@EqualsAndHashCode
@AllArgsConstructor
public class V3 {

    private final int x, y, z;
}
