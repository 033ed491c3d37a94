// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {

    public ConsoleCommandSender() {
        super("CONSOLE", "");
        setOp(true);
    }
}
