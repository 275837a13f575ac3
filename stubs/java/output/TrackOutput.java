// Stand-in for the media player's (ExoPlayer) track output.
package output;

public interface TrackOutput {
}
