// Stand-in for the media player's (ExoPlayer) ExoPlayer interface.
package playback;

public interface PlayerEngine extends PlayerControl {
}
