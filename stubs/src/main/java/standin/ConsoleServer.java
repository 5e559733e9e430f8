// Stand-in for the game server: loads a plugin jar through its plugin.yml, then takes typed lines (see README).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
    private static Server server;
    private static JavaPlugin plugin;
    private static Map<String, Map<String, Object>> commands;

    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ConsoleServer.class.getClassLoader());
        Map<String, Object> yml;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            yml = new Yaml().load(in);
        }
        commands = (Map<String, Map<String, Object>>) yml.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        server = new Server();
        plugin.setServer(server);
        // Calls onEnable directly; Bukkit calls onLoad on a plugin before enabling it.
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] w = line.trim().split("\\s+");
            Player player = server.players.get(w[0]);
            if (w[0].equals("join") && w.length == 8) {
                server.players.put(w[1], new Player(w[1], server, location(w, 2), new Vector(number(w[5]), number(w[6]), number(w[7]))));
            } else if (w[0].equals("set") && w.length == 5) {
                server.world.getBlockAt(location(w, 1)).setTypeId(Integer.parseInt(w[4]));
            } else if (w[0].startsWith("/")) {
                command(new CommandSender("CONSOLE"), w);
            } else if (player != null && w.length > 1) {
                Block target = player.getTargetBlock(null, 5);
                boolean onBlock = target.getTypeId() != 0;
                if (w[1].startsWith("/")) {
                    command(player, Arrays.copyOfRange(w, 1, w.length));
                } else if (w[1].equals("click") || w[1].equals("rightclick")) {
                    Action action = Action.valueOf((w[1].equals("click") ? "LEFT" : "RIGHT") + "_CLICK_" + (onBlock ? "BLOCK" : "AIR"));
                    server.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
                } else if (w[1].equals("break") && onBlock) {
                    BlockBreakEvent event = new BlockBreakEvent(player);
                    server.getPluginManager().callEvent(event);
                    if (event.isCancelled()) {
                        System.out.println("Break cancelled");
                    } else {
                        target.setTypeId(0);
                    }
                }
            }
        }
        plugin.onDisable();
    }

    // w: the label with its slash, then the arguments
    private static void command(CommandSender sender, String[] w) {
        String label = w[0].substring(1);
        // Matches the label against plugin.yml command names only; Bukkit also accepts each
        // command's declared aliases.
        Map<String, Object> command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(w, 1, w.length))) {
            sender.sendMessage(((String) command.get("usage")).replace("<command>", label));
        }
    }

    private static Location location(String[] w, int from) {
        return new Location(server.world, number(w[from]), number(w[from + 1]), number(w[from + 2]));
    }

    private static double number(String text) {
        return Double.parseDouble(text);
    }
}
