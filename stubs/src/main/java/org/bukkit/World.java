// Stand-in for the game server's API: a flat world, stone (id 1) up to y 63 and air above, until set.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    private final Map<Location, Integer> typeIds = new HashMap<Location, Integer>();

    public Block getBlockAt(Location loc) {
        return new Block(new Location(this, Math.floor(loc.x), Math.floor(loc.y), Math.floor(loc.z)));
    }

    public int getTypeId(Location block) {
        Integer id = typeIds.get(block);
        return id != null ? id : block.y <= 63 ? 1 : 0;
    }

    public void setTypeId(Location block, int id) {
        typeIds.put(block, id);
    }

    public void strikeLightning(Location loc) {
        System.out.println("Lightning strikes at " + loc);
    }

    public void createExplosion(Location loc, float power) {
        System.out.println("Explosion of power " + power + " at " + loc);
    }
}
