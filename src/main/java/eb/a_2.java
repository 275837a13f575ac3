package eb;

import ab.b_2;
import ab.c_2;
import ab.d_2;
import ab.e_2;

import com.dorvano.omdigitalstudy.activity.YoutubePlayerActivity;

/**
 * The listener YoutubePlayerActivity registers on its player (kind 2). When the player is ready it
 * loads the "videoid" extra from the start; every event is passed on to the activity.
 */
public final class a_2 implements bb.b_2 {
    public final YoutubePlayerActivity activity;

    public a_2(YoutubePlayerActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 player, float second) {
        activity.a(player, second);
    }

    @Override
    public void b(e_2 player, float duration) {
        activity.b(player, duration);
    }

    @Override
    public void c(e_2 player, c_2 error) {
        activity.c(player, error);
    }

    @Override
    public void d(e_2 player) {
        activity.d(player);
        ((f_2) player).loadVideo(activity.getIntent().getStringExtra("videoid"), 0f);
    }

    @Override
    public void e(e_2 player, b_2 quality) {
        activity.e(player, quality);
    }

    @Override
    public void f(e_2 player, float fraction) {
        activity.f(player, fraction);
    }

    @Override
    public void g(e_2 player) {
        activity.g(player);
    }

    @Override
    public void h(e_2 player, String videoId) {
        activity.h(player, videoId);
    }

    @Override
    public void i(e_2 player, d_2 state) {
        activity.i(player, state);
    }

    @Override
    public void j(e_2 player, ab.a_2 rate) {
        activity.j(player, rate);
    }
}
