// Stand-in for the YouTube player library's ready callback: handed the player once it is ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface YouTubePlayerCallback {
    void onYouTubePlayer(YouTubePlayer player);
}
