// Stand-in for the media player's (ExoPlayer) track format (nothing is decoded, so it carries nothing).
package playback;

public class TrackFormat {
}
