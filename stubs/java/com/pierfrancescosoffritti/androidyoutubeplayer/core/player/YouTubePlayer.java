// Stand-in for the YouTube player library's player interface.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
}
