// Stand-in for the YouTube player library's player: keeps the video it is given and its position and
// reports them to its listeners (nothing is fetched or decoded).
package eb;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import ab.c_2;
import ab.d_2;
import ab.e_2;
import bb.b_2;

public class f_2 implements e_2 {
    /** Handler the player's commands run on. */
    public final Handler c = new Handler(Looper.getMainLooper());
    private final ArrayList<b_2> listeners = new ArrayList<>();
    public String videoId;
    public float second;
    private boolean ready;

    /** Adds a listener, telling it at once when the player is ready. */
    public void a(b_2 listener) {
        listeners.add(listener);
        if (ready) {
            listener.d(this);
        }
    }

    /** The player is ready: tells its listeners. */
    public void ready() {
        ready = true;
        for (b_2 listener : new ArrayList<>(listeners)) {
            listener.d(this);
        }
    }

    /** Takes the video and plays it from the given second; an empty id is reported as an error. */
    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        for (b_2 listener : new ArrayList<>(listeners)) {
            if (videoId == null || videoId.isEmpty()) {
                listener.c(this, c_2.INVALID_VIDEO_ID);
            } else {
                listener.h(this, videoId);
                listener.i(this, d_2.PLAYING);
            }
        }
        seekTo(startSeconds);
    }

    public void seekTo(float second) {
        this.second = second;
        for (b_2 listener : new ArrayList<>(listeners)) {
            listener.a(this, second);
        }
    }

    public void release() {
        listeners.clear();
        c.removeCallbacksAndMessages(null);
    }
}
