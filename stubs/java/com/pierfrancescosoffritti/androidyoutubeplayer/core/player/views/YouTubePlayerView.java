// Stand-in for the YouTube player library's player view: a frame holding the inner player view.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    public final LegacyYouTubePlayerView legacyTubePlayerView;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        legacyTubePlayerView = new LegacyYouTubePlayerView(context);
        addView(legacyTubePlayerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void release() {
        legacyTubePlayerView.release();
    }
}
