/*
 * Holds a single replaceable value, with a Lombok-generated constructor, getter and setter.
 */
package ru.landenix.utils;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
public class Wrapper<V> {
    @Getter @Setter
    private V value;
}
