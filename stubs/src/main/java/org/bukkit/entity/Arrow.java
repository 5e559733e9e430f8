// Stand-in for the game server's API: a flying arrow.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Arrow {
    private Vector velocity;

    public Arrow(Vector velocity) {
        this.velocity = velocity;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
        System.out.println("Arrow velocity is now " + velocity);
    }
}
