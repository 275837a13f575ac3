// Stand-in for the YouTube player library's tracker: keeps the player's current second.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public class YouTubePlayerTracker implements YouTubePlayerListener {
    /** Current second. */
    public float currentSecond;

    @Override
    public void onCurrentSecond(YouTubePlayer player, float second) {
        currentSecond = second;
    }
}
