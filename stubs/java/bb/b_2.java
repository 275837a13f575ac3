// Stand-in for the YouTube player library's player listener. Here: a current second, b duration,
// c error, d ready, e quality, f loaded fraction, g API change, h video id, i state, j rate; each ignored unless overridden.
package bb;

import ab.a_2;
import ab.c_2;
import ab.d_2;
import ab.e_2;

public interface b_2 {
    default void a(e_2 player, float second) {
    }

    default void b(e_2 player, float duration) {
    }

    default void c(e_2 player, c_2 error) {
    }

    default void d(e_2 player) {
    }

    default void e(e_2 player, ab.b_2 quality) {
    }

    default void f(e_2 player, float fraction) {
    }

    default void g(e_2 player) {
    }

    default void h(e_2 player, String videoId) {
    }

    default void i(e_2 player, d_2 state) {
    }

    default void j(e_2 player, a_2 rate) {
    }
}
