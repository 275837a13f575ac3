// Stand-in for the media player's (ExoPlayer) cast helper for analytics listeners.
package util;

public final class ListenerCasts {
    public static Object cast(Object listener) {
        return listener;
    }
}
