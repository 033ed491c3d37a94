// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Keeps and prints every message it receives; an operator has every permission.
 */
public class CommandSender {

    @Getter
    private final String name;
    private final String prefix;
    @Getter
    private final List<String> messages = new ArrayList<>();
    @Setter
    private boolean op;

    public CommandSender(String name, String prefix) {
        this.name = name;
        this.prefix = prefix;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(prefix + message);
    }

    public boolean hasPermission(String permission) {
        return op;
    }
}
