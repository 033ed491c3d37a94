// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.command;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A command declared in plugin.yml, run by its executor and completed by its tab completer.
 */
@Getter @Setter
public class PluginCommand extends Command {

    private CommandExecutor executor;
    private TabCompleter tabCompleter;

    public PluginCommand(String name) {
        super(name);
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return tabCompleter == null ? null : tabCompleter.onTabComplete(sender, this, alias, args);
    }
}
