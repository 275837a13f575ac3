// Stand-in for the media player's (ExoPlayer) source listener entry: the listener it holds.
package source;

import android.os.Handler;

public class ListenerEntry {
    public final Object listener;

    public ListenerEntry(Handler handler, Object listener) {
        this.listener = listener;
    }
}
