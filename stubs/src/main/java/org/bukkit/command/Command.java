// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.command;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class Command {

    private final String name;
}
