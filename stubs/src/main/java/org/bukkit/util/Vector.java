// Stand-in for the game server's API: a direction or velocity.
package org.bukkit.util;

public class Vector {
    public final double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector multiply(double m) {
        return new Vector(x * m, y * m, z * m);
    }

    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
