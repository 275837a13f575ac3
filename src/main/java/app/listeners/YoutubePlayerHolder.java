package app.listeners;

import com.dorvano.omdigitalstudy.activity.YoutubePlayerActivity;

/**
 * Keeps one YoutubePlayerActivity reference that never changes after construction.
 */
public final class YoutubePlayerHolder
{
    public final YoutubePlayerActivity activity;

    public YoutubePlayerHolder(YoutubePlayerActivity activity)
    {
        this.activity=activity;
    }
}
