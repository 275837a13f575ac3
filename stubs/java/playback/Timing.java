// Stand-in for the media player's (ExoPlayer) time-unit helper.
package playback;

public final class Timing {
    public static long toMillis(long us) {
        return us / 1000;
    }
}
