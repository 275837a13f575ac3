// Stand-in for the media player's (ExoPlayer) video listener of a player.
package playback;

public interface VideoEventListener {
    void onRenderedFirstFrame();
}
