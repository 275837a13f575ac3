// Stand-in for the media player's (ExoPlayer) player interface: timeline and positions (milliseconds).
package playback;

public interface PlayerControl {
    MediaTimeline getTimeline();

    int getCurrentWindowIndex();

    int getCurrentGroupIndex();

    int getCurrentIndexInGroup();

    long getContentPosition();

    long getCurrentPosition();

    long getBufferedPosition();
}
