// Stand-in for the game server's API: the base of a plugin; its logger prints to standard output.
package org.bukkit.plugin.java;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
    private final Logger logger = Logger.getAnonymousLogger();
    private Server server;

    public JavaPlugin() {
        logger.setUseParentHandlers(false);
        // Prints only level and message; Bukkit's plugin logger also prefixes each message with
        // the plugin's name.
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                System.out.println("[" + record.getLevel() + "] " + record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
    }

    public void setServer(Server server) {
        this.server = server;
    }

    public Logger getLogger() {
        return logger;
    }

    public Server getServer() {
        return server;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
