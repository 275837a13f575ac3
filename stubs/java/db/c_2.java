// Stand-in for the YouTube player library's tracker: keeps the player's current second.
package db;

import ab.e_2;
import bb.b_2;

public class c_2 implements b_2 {
    /** Current second. */
    public float a;

    @Override
    public void a(e_2 player, float second) {
        a = second;
    }
}
