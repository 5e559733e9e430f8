// Stand-in for the game server's API: a player standing at a location and looking along a direction.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
    private final Server server;
    private final Location location;
    private final Vector direction;

    public Player(String name, Server server, Location location, Vector direction) {
        super(name);
        this.server = server;
        this.location = location;
        this.direction = direction.multiply(1 / Math.sqrt(direction.x * direction.x + direction.y * direction.y + direction.z * direction.z));
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public Server getServer() {
        return server;
    }

    // the first block on the line of sight not in transparent (null: not air)
    public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
        Block block = null;
        for (int step = 0; step <= maxDistance * 20; step++) {
            Vector v = direction.multiply(step / 20.0);
            block = getWorld().getBlockAt(new Location(getWorld(), location.x + v.x, location.y + 1.62 + v.y, location.z + v.z));
            int id = block.getTypeId();
            if (transparent == null ? id != 0 : !transparent.contains((byte) id)) {
                return block;
            }
        }
        return block;
    }

    /**
     * Only prints the value here; Bukkit's Player sets the health, and a value of 0 kills the
     * player.
     */
    public void setHealth(double health) {
        System.out.println(getName() + "'s health is now " + health);
    }

    public Arrow launchProjectile(Class<Arrow> type) {
        System.out.println(getName() + " launches an arrow at " + direction);
        return new Arrow(direction);
    }
}
