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
    public final YouTubePlayerImpl a = new YouTubePlayerImpl();
    /** Whether the player is ready. */
    public boolean d;
    public final HashSet<Object> f = new HashSet<>();

    public LegacyYouTubePlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        a.handler.post(() -> {
            d = true;
            a.ready();
            for (Object callback : f) {
                ((YouTubePlayerCallback) callback).onYouTubePlayer(a);
            }
            f.clear();
        });
    }

    public YouTubePlayerImpl getYouTubePlayer$core_release() {
        return a;
    }

    public void release() {
        a.release();
    }
}
