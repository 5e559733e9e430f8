/*
 * Handles the fkill command, which stores, for each sender name, the chosen fire type and its
 * options in a static map shared with InputListener. Any command that reaches onCommand first
 * gives an unknown sender a NONE entry. The subcommand in args[0] then replaces that entry with a
 * fresh list whose first element is the FIRETYPE. THUNDER lists add a Boolean explode flag and an
 * Integer power, EXPLODE lists add only the power, and the other types add nothing. InputListener
 * reads these lists by position, so the layout built here must stay in step with its casts.
 */
package com.taltavia.freedomkiller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class FreedomKiller extends JavaPlugin {
    /**
     * Explosion power used when no valid range is given; it reaches createExplosion in
     * InputListener through the stored list.
     */
    public final int defaultTNTRange = 4;
    // per player name: selected fire type, followed by its options
    public static Map<String, List> playerFireType = new HashMap<String, List>();

    public void onEnable() {
        getLogger().info("FreedomKiller has been start!");
        // Registering here connects the map filled by onCommand to the click and block-break
        // handlers; one listener instance serves all players.
        getServer().getPluginManager().registerEvents(new InputListener(), this);
    }

    public void onDisable() {
        getLogger().info("FreedomKiller has stopped!");
    }

    /**
     * Returns true when a subcommand was handled; other command names, unrecognised subcommands
     * and console senders that passed arguments all reach the final return false.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The default entry is added before the command name is checked, so a later lookup by name
        // finds a list whose index 0 is already set; the anonymous ArrayList subclass fills it in
        // its initializer.
        if (!playerFireType.containsKey(sender.getName())) {
            playerFireType.put(sender.getName(), new ArrayList() { { add(FIRETYPE.NONE);}});
        }
        if (cmd.getName().equalsIgnoreCase("fkill")) {
            if (args.length > 0) {
                if (!(sender instanceof Player)) {
                    sender.sendMessage(ChatColor.DARK_RED + "This command can only be run by a player.");
                } else {
                    // Subcommand names are matched case-insensitively, and each match returns at
                    // once.
                    if (args[0].equalsIgnoreCase("help")) {
                        sender.sendMessage(ChatColor.GREEN + "===================================");
                        sender.sendMessage("§bFreedomKiller commands");
                        sender.sendMessage(ChatColor.RED + "/fkill help" + ChatColor.WHITE + " Show this page.");
                        sender.sendMessage(ChatColor.RED + "/fkill none" + ChatColor.WHITE + " Deselect fire.");
                        sender.sendMessage(ChatColor.RED + "/fkill thunder [with explode] [range]" + ChatColor.WHITE + " Make you can fire thunder.");
                        sender.sendMessage(ChatColor.RED + "/fkill explode [range]" + ChatColor.WHITE + " Make you can fire TNT without object.");
                        sender.sendMessage(ChatColor.RED + "/fkill superbreak" + ChatColor.WHITE + " Make you can break a far block.");
                        sender.sendMessage(ChatColor.RED + "/fkill superkill" + ChatColor.WHITE + " Make you fast kill a player.");
                        sender.sendMessage(ChatColor.RED + "/fkill superarrow" + ChatColor.WHITE + " Make you shoot a arrow faster.");
                        sender.sendMessage(ChatColor.GOLD + "ALEXS");
                        sender.sendMessage(ChatColor.GREEN + "===================================");
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("none")) {
                        sender.sendMessage(ChatColor.RED + "Deselect fire");
                        playerFireType.put(sender.getName(), new ArrayList() { { add(FIRETYPE.NONE);}});
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("thunder")) {
                        // Boolean.parseBoolean is true only for the text true in any letter case,
                        // so /fkill thunder yes takes the plain-thunder branch below.
                        if (args.length > 1 && Boolean.parseBoolean(args[1])) {
                            if (args.length > 2 && tryParse(args[2]) != null) {
                                // Only powers 1 to 49 are kept; /fkill thunder true 60 fails this
                                // test and stores the default 4, as does a non-numeric third
                                // argument in the branch below.
                                if (Integer.parseInt(args[2]) > 0 && Integer.parseInt(args[2]) < 50) {
                                    sender.sendMessage(ChatColor.GREEN + "Set fire " + ChatColor.WHITE + ChatColor.BOLD + "thunder with " + ChatColor.RED + ChatColor.BOLD + " explode " + args[2]);
                                    playerFireType.put(sender.getName(), new ArrayList() {{add(FIRETYPE.THUNDER); add(Boolean.parseBoolean(args[1])); add(Integer.parseInt(args[2]));}});
                                } else {
                                    sender.sendMessage(ChatColor.GREEN + "Set fire " + ChatColor.WHITE + ChatColor.BOLD + "thunder with " + ChatColor.RED + ChatColor.BOLD + " explode " + defaultTNTRange);
                                    playerFireType.put(sender.getName(), new ArrayList() {{add(FIRETYPE.THUNDER); add(Boolean.parseBoolean(args[1])); add(defaultTNTRange);}});
                                }
                            } else {
                                sender.sendMessage(ChatColor.GREEN + "Set fire " + ChatColor.WHITE + ChatColor.BOLD + "thunder with " + ChatColor.RED + ChatColor.BOLD + " explode " + defaultTNTRange);
                                playerFireType.put(sender.getName(), new ArrayList() {{add(FIRETYPE.THUNDER); add(Boolean.parseBoolean(args[1])); add(defaultTNTRange);}});
                            }
                        } else {
                            sender.sendMessage(ChatColor.GREEN + "Set fire " + ChatColor.WHITE + ChatColor.BOLD + "thunder");
                            // Plain thunder still stores three elements, false and 0, so index 1
                            // is always a Boolean when InputListener reads it.
                            playerFireType.put(sender.getName(), new ArrayList() {{add(FIRETYPE.THUNDER); add(false); add(0);}});
                        }
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("explode")) {
                        // tryParse guards the parseInt calls: /fkill explode abc yields null and
                        // the default power 4, while /fkill explode 10 stores 10.
                        if (args.length > 1 && tryParse(args[1]) != null) {
                            if (Integer.parseInt(args[1]) > 0 && Integer.parseInt(args[1]) < 50) {
                                sender.sendMessage(ChatColor.GREEN + "Set fire " + ChatColor.RED + ChatColor.BOLD + "explode " + args[1]);
                                playerFireType.put(sender.getName(), new ArrayList() {{add(FIRETYPE.EXPLODE); add(Integer.parseInt(args[1]));}});
                            } else {
                                sender.sendMessage(ChatColor.GREEN + "Set fire " + ChatColor.RED + ChatColor.BOLD + "explode " + defaultTNTRange);
                                playerFireType.put(sender.getName(), new ArrayList() {{add(FIRETYPE.EXPLODE); add(defaultTNTRange);}});
                            }
                        } else {
                            sender.sendMessage(ChatColor.GREEN + "Set fire " + ChatColor.RED + ChatColor.BOLD + "explode " + defaultTNTRange);
                            playerFireType.put(sender.getName(), new ArrayList() {{add(FIRETYPE.EXPLODE); add(defaultTNTRange);}});
                        }
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("superbreak")) {
                        sender.sendMessage(ChatColor.GREEN + "Set to " + ChatColor.DARK_PURPLE + ChatColor.BOLD + "superbreak");
                        // Types without options store a one-element list; InputListener reads only
                        // index 0 for them.
                        playerFireType.put(sender.getName(), new ArrayList() {{add(FIRETYPE.SUPERBREAK); }});
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("superkill")) {
                        sender.sendMessage(ChatColor.GREEN + "Set to " + ChatColor.DARK_PURPLE + ChatColor.BOLD + "superkill");
                        playerFireType.put(sender.getName(), new ArrayList() {{add(FIRETYPE.SUPERKILL); }});
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("superarrow")) {
                        sender.sendMessage(ChatColor.GREEN + "Set to " + ChatColor.DARK_PURPLE + ChatColor.BOLD + "superarrow");
                        playerFireType.put(sender.getName(), new ArrayList() {{add(FIRETYPE.SUPERARROW); }});
                        return true;
                    }
                }
            } else {
                // With no arguments an info banner goes to any sender, console included, and only
                // the last line differs by sender kind.
                sender.sendMessage(ChatColor.GREEN + "===================================");
                sender.sendMessage("§bFreedomKiller 1.0 make By AlexSample");
                if (!(sender instanceof Player)) {
                    sender.sendMessage("This plugin can only be run by a player.");
                } else {
                    sender.sendMessage("For More Info Type /fkill help");
                }
                sender.sendMessage(ChatColor.GOLD + "ALEXS");
                sender.sendMessage(ChatColor.GREEN + "===================================");
                return true;
            }

        }
        // Returning false lets Bukkit show the command's usage text.
        return false;
    }

    /**
     * Returns the parsed Integer, or null instead of throwing when the text is not a whole number
     * within int range, such as abc or 99999999999.
     */
    public static Integer tryParse(String text) {
        try {
            return new Integer(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
