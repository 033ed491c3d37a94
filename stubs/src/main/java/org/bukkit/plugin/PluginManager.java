// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Calls the @EventHandler methods of registered listeners, and disables plug-ins.
 */
public class PluginManager {

    private final Map<Listener, List<Method>> handlers = new LinkedHashMap<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        List<Method> methods = new ArrayList<>();
        for (Method method : listener.getClass().getMethods()) {
            // Only public methods are found and the plugin argument is ignored; Bukkit also
            // registers non-public handler methods under their plugin.
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                methods.add(method);
            }
        }
        handlers.put(listener, methods);
    }

    public void unregisterEvents(Listener listener) {
        handlers.remove(listener);
    }

    public void callEvent(Event event) {
        for (Map.Entry<Listener, List<Method>> entry : new ArrayList<>(handlers.entrySet())) {
            for (Method method : entry.getValue()) {
                if (!method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(entry.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    Bukkit.getLogger().log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName(), e);
                }
            }
        }
    }

    /**
     * Only disables the plug-in; Bukkit also unregisters its listeners and cancels its tasks.
     */
    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(false);
    }
}
