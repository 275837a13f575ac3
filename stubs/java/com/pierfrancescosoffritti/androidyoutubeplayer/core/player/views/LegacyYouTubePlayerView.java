// Stand-in for the YouTube player library's inner player view: holds the player, which becomes ready on
// the next turn of the main looper (no web page to load), and the callbacks queued until it is ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import java.util.HashSet;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerImpl;

public class LegacyYouTubePlayerView extends FrameLayout {
    public final YouTubePlayerImpl youTubePlayer = new YouTubePlayerImpl();
    /** Whether the player is ready. */
    public boolean isYouTubePlayerReady;
    public final HashSet<Object> youTubePlayerCallbacks = new HashSet<>();

    public LegacyYouTubePlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        youTubePlayer.handler.post(() -> {
            isYouTubePlayerReady = true;
            youTubePlayer.ready();
            for (Object callback : youTubePlayerCallbacks) {
                ((YouTubePlayerCallback) callback).onYouTubePlayer(youTubePlayer);
            }
            youTubePlayerCallbacks.clear();
        });
    }

    public YouTubePlayerImpl getYouTubePlayer$core_release() {
        return youTubePlayer;
    }

    public void release() {
        youTubePlayer.release();
    }
}
