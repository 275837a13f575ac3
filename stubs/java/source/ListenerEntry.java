// Stand-in for the media player's (ExoPlayer) source listener entry: a listener and the handler it is told on.
package source;

import android.os.Handler;

public class ListenerEntry {
    public final Handler handler;
    public final Object listener;

    public ListenerEntry(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
