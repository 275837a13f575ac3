// Stand-in for the YouTube player library's player listener. Here: a current second, b duration,
// c error, d ready, e quality, f loaded fraction, g API change, h video id, i state, j rate.
package bb;

import ab.a_2;
import ab.c_2;
import ab.d_2;
import ab.e_2;

public interface b_2 {
    void a(e_2 player, float second);

    void b(e_2 player, float duration);

    void c(e_2 player, c_2 error);

    void d(e_2 player);

    void e(e_2 player, ab.b_2 quality);

    void f(e_2 player, float fraction);

    void g(e_2 player);

    void h(e_2 player, String videoId);

    void i(e_2 player, d_2 state);

    void j(e_2 player, a_2 rate);
}
