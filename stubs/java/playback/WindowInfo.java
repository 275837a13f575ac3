// Stand-in for the media player's (ExoPlayer) timeline window: its default start position (microseconds).
package playback;

public class WindowInfo {
    public long defaultPosition;
}
