/*
 * Provides the mode and player screen that DoubleClickListener reads on a double tap: mode 0
 * passes 1 to seekPlayer, and any other mode passes 0.
 */
package app.listeners;

import com.dorvano.omdigitalstudy.activity.YoutubePlayerActivity;

public final class YoutubeDoubleClickListener extends DoubleClickListener
{
    public final int mode;
    public final YoutubePlayerActivity activity;

    public YoutubeDoubleClickListener(YoutubePlayerActivity activity, int mode)
    {
        this.mode=mode;
        this.activity=activity;
    }
}
