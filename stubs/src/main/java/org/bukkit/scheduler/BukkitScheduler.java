// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit.scheduler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Async tasks run on threads of their own; main-thread tasks wait in a queue for runPending.
 */
public class BukkitScheduler {

    private final BlockingQueue<Runnable> mainTasks = new LinkedBlockingQueue<>();
    private final AtomicInteger asyncTasks = new AtomicInteger();

    public void runTask(Plugin plugin, Runnable task) {
        mainTasks.add(task);
    }

    public void runTaskAsynchronously(Plugin plugin, Runnable task) {
        asyncTasks.incrementAndGet();
        Thread thread = new Thread(() -> {
            try {
                run(task);
            } finally {
                asyncTasks.decrementAndGet();
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Runs main-thread tasks on the calling thread until none is queued and no async task runs.
     */
    public void runPending() throws InterruptedException {
        while (asyncTasks.get() > 0 || !mainTasks.isEmpty()) {
            Runnable task = mainTasks.poll(10, TimeUnit.MILLISECONDS);
            if (task != null) run(task);
        }
    }

    private static void run(Runnable task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            Bukkit.getLogger().log(Level.SEVERE, "Task failed", e);
        }
    }
}
