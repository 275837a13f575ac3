// Stand-in for the media player's (ExoPlayer) renderers factory (built with a Context), and for a media
// source's event dispatcher (its listener entries).
package playback;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerComponent {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public PlayerComponent(Context context) {
    }

    public PlayerComponent() {
    }
}
