// Stand-in for the game server's API: one block of a world.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
    private final Location location;

    public Block(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public int getTypeId() {
        return location.getWorld().getTypeId(location);
    }

    public void setTypeId(int id) {
        location.getWorld().setTypeId(location, id);
        System.out.println("Block at " + location + " set to id " + id);
    }
}
