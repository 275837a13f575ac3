// Stand-in for the media player's (ExoPlayer) playback parameters (speed and pitch are never changed here).
package playback;

public class PlaybackSettings {
}
