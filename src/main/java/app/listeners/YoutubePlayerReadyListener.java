package app.listeners;

import ab.e_2;

import bb.a_2;

import com.dorvano.omdigitalstudy.activity.YoutubePlayerActivity;

import eb.f_2;

/**
 * Told when the YouTube player is ready; keeps one YoutubePlayerActivity reference that never
 * changes after construction.
 */
public final class YoutubePlayerReadyListener implements a_2
{
    public final YoutubePlayerActivity activity;

    public YoutubePlayerReadyListener(YoutubePlayerActivity activity)
    {
        this.activity=activity;
    }

    /** The player is ready: the activity keeps it for the seek buttons, and its tracker follows it. */
    @Override
    public void a(e_2 player)
    {
        activity.youTubePlayer=player;
        ((f_2) player).a(activity.timeTracker);
    }
}
