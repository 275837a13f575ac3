// Stand-in for the YouTube player library's player: keeps the video it is given and its position and
// reports them to its listeners (nothing is fetched or decoded).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public class YouTubePlayerImpl implements YouTubePlayer {
    /** Handler the player's commands run on. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<YouTubePlayerListener> listeners = new ArrayList<>();
    public String videoId;
    public float second;
    private boolean ready;

    /** Adds a listener, telling it at once when the player is ready. */
    public void addListener(YouTubePlayerListener listener) {
        listeners.add(listener);
        if (ready) {
            listener.onReady(this);
        }
    }

    /** The player is ready: tells its listeners. */
    public void ready() {
        ready = true;
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onReady(this);
        }
    }

    /** Takes the video and plays it from the given second; an empty id is reported as an error. */
    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            if (videoId == null || videoId.isEmpty()) {
                listener.onError(this, PlayerError.INVALID_VIDEO_ID);
            } else {
                listener.onVideoId(this, videoId);
                listener.onStateChange(this, PlayerState.PLAYING);
            }
        }
        seekTo(startSeconds);
    }

    public void seekTo(float second) {
        this.second = second;
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onCurrentSecond(this, second);
        }
    }

    public void release() {
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
