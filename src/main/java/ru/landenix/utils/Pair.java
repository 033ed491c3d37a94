/*
 * Holds two fixed references with Lombok-generated getters and constructor.
 */
package ru.landenix.utils;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class Pair<L, R> {

    private final L left;
    private final R right;

}
