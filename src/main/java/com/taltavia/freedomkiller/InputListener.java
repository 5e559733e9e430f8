/*
 * Applies each player's stored fire type, as set by the fkill command, to that player's left
 * clicks and block breaks. Both handlers look the player up by name in the shared static map and
 * skip players who have no entry.
 */
package com.taltavia.freedomkiller;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class InputListener implements Listener {

    @EventHandler
    public void onPlayerInteractBlock(PlayerInteractEvent evt) {
        // Only left clicks, in air or on a block, trigger an effect; right clicks and physical
        // actions are ignored.
        if (evt.getAction() == Action.LEFT_CLICK_AIR || evt.getAction() == Action.LEFT_CLICK_BLOCK) {
            if (FreedomKiller.playerFireType.containsKey(evt.getPlayer().getName())) {
                List playerInfo  = FreedomKiller.playerFireType.get(evt.getPlayer().getName());
                // The casts rely on the list layout built in onCommand: index 0 holds the type,
                // then THUNDER has a Boolean and an int power, and EXPLODE has an int power.
                FIRETYPE selectFireType = (FIRETYPE) playerInfo.get(0);
                if (selectFireType == FIRETYPE.THUNDER) {
                    if (!(Boolean) playerInfo.get(1)) {
                        // Targets the block in the line of sight up to 200 blocks away; the target
                        // is looked up again for each effect.
                        evt.getPlayer().getWorld().strikeLightning(evt.getPlayer().getTargetBlock(null, 200).getLocation());
                    } else {
                        evt.getPlayer().getWorld().strikeLightning(evt.getPlayer().getTargetBlock(null, 200).getLocation());
                        // The stored Integer is unboxed and widened to the explosion power, so
                        // power 4 becomes 4.0.
                        evt.getPlayer().getWorld().createExplosion(evt.getPlayer().getTargetBlock(null, 200).getLocation(),  (int) playerInfo.get(2));
                    }
                } else if (selectFireType == FIRETYPE.EXPLODE) {
                    evt.getPlayer().getWorld().createExplosion(evt.getPlayer().getTargetBlock(null, 200).getLocation(),  (int) playerInfo.get(1));
                } else if (selectFireType == FIRETYPE.SUPERBREAK) {
                    Block blockToChange = evt.getPlayer().getWorld().getBlockAt(evt.getPlayer().getTargetBlock(null, 300).getLocation());
                    // Type id 0 is air, so the target block is replaced directly rather than
                    // broken.
                    blockToChange.setTypeId(0);
                } else if (selectFireType == FIRETYPE.SUPERKILL) {
                    // One block above the target is where a standing player's feet would be:
                    // aiming at ground block (10, 64, 5) gives (10, 65, 5), and a player at x
                    // 10.3, y 65.0, z 5.7 lies in that block and is matched.
                    Location lookingLoc = evt.getPlayer().getTargetBlock(null, 300).getLocation().add(0, 1, 0);
                    for (Player p : evt.getPlayer().getServer().getOnlinePlayers()) {
                        if (p.getLocation().getBlock().getLocation().equals(lookingLoc)) {
                            // Every online player whose feet share that block is killed, so
                            // several can die from one click.
                            p.setHealth(0);
                        }
                    }
                } else if (selectFireType == FIRETYPE.SUPERARROW) {
                    Arrow arrow = evt.getPlayer().launchProjectile(Arrow.class);
                    // Doubling the launch velocity makes the arrow fly twice as fast in the same
                    // direction.
                    arrow.setVelocity(arrow.getVelocity().multiply(2));
                }
            }
        }
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        if (!FreedomKiller.playerFireType.containsKey(event.getPlayer().getName())) {
            return;
        }
        FIRETYPE selectFireType = (FIRETYPE) FreedomKiller.playerFireType.get(event.getPlayer().getName()).get(0);
        // Any selected type other than NONE cancels normal block breaking, so the player must run
        // /fkill none to break blocks by hand again.
        if (selectFireType != FIRETYPE.NONE) {
            event.setCancelled(true);
        }
    }
}
