package app.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

import com.dorvano.omdigitalstudy.activity.YoutubePlayerActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerImpl;

/**
 * Told when the YouTube player is ready; keeps one YoutubePlayerActivity reference that never
 * changes after construction.
 */
public final class YoutubePlayerReadyListener implements YouTubePlayerCallback
{
    public final YoutubePlayerActivity activity;

    public YoutubePlayerReadyListener(YoutubePlayerActivity activity)
    {
        this.activity=activity;
    }

    /** The player is ready: the activity keeps it for the seek buttons, and its tracker follows it. */
    @Override
    public void onYouTubePlayer(YouTubePlayer player)
    {
        activity.youTubePlayer=player;
        ((YouTubePlayerImpl) player).addListener(activity.timeTracker);
    }
}
