// Stand-in for the media player's (ExoPlayer) timeline period: its window and uid.
package playback;

public class PeriodInfo {
    public int windowIndex;
    public Object uid;
}
