// Stand-in for the YouTube player library's tracker: keeps the player's current second.
package db;

import ab.a_2;
import ab.d_2;
import ab.e_2;
import bb.b_2;

public class c_2 implements b_2 {
    /** Current second. */
    public float a;

    @Override
    public void a(e_2 player, float second) {
        a = second;
    }

    @Override
    public void b(e_2 player, float duration) {
    }

    @Override
    public void c(e_2 player, ab.c_2 error) {
    }

    @Override
    public void d(e_2 player) {
    }

    @Override
    public void e(e_2 player, ab.b_2 quality) {
    }

    @Override
    public void f(e_2 player, float fraction) {
    }

    @Override
    public void g(e_2 player) {
    }

    @Override
    public void h(e_2 player, String videoId) {
    }

    @Override
    public void i(e_2 player, d_2 state) {
    }

    @Override
    public void j(e_2 player, a_2 rate) {
    }
}
