// Stand-in for the media player's (ExoPlayer) base media source: its event dispatcher and listener removal.
package source;

import playback.PlayerComponent;

public abstract class BaseSource {
    public final PlayerComponent dispatcher = new PlayerComponent();

    public void removeListener(Object listener) {
        for (Object entry : dispatcher.listeners) {
            if (((ListenerEntry) entry).listener == listener) {
                dispatcher.listeners.remove(entry);
            }
        }
    }
}
