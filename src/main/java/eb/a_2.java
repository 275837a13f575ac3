package eb;

import ab.c_2;
import ab.e_2;

import com.dorvano.omdigitalstudy.activity.YoutubePlayerActivity;

/**
 * The listener YoutubePlayerActivity registers on its player (kind 2). When the player is ready it
 * loads the "videoid" extra from the start; an error is passed on to the activity, which shows it.
 * The other events are ignored, as the activity ignores them.
 */
public final class a_2 implements bb.b_2 {
    public final YoutubePlayerActivity activity;

    public a_2(YoutubePlayerActivity activity, int kind) {
        this.activity = activity;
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
}
