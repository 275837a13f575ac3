package app.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.dorvano.omdigitalstudy.activity.YoutubePlayerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerImpl;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * The listener YoutubePlayerActivity registers on its player (kind 2). When the player is ready it
 * loads the "videoid" extra from the start; an error is passed on to the activity, which shows it.
 * The other events are ignored, as the activity ignores them.
 */
public final class PlayerReadyListener implements YouTubePlayerListener {
    public final YoutubePlayerActivity activity;

    public PlayerReadyListener(YoutubePlayerActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onError(YouTubePlayer player, PlayerError error) {
        activity.onError(player, error);
    }

    @Override
    public void onReady(YouTubePlayer player) {
        activity.onReady(player);
        ((YouTubePlayerImpl) player).loadVideo(activity.getIntent().getStringExtra("videoid"), 0f);
    }
}
