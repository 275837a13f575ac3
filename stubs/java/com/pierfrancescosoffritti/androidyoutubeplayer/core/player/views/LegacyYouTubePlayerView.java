// Stand-in for the YouTube player library's inner player view: holds the player, which becomes ready on
// the next turn of the main looper (no web page to load), and the callbacks queued until it is ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import java.util.HashSet;

import bb.a_2;
import eb.f_2;

public class LegacyYouTubePlayerView extends FrameLayout {
    public final f_2 a = new f_2();
    /** Whether the player is ready. */
    public boolean d;
    public final HashSet<Object> f = new HashSet<>();

    public LegacyYouTubePlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        a.c.post(() -> {
            d = true;
            a.ready();
            for (Object callback : f) {
                ((a_2) callback).a(a);
            }
            f.clear();
        });
    }

    public f_2 getYouTubePlayer$core_release() {
        return a;
    }

    public void release() {
        a.release();
    }
}
