// Stand-in for the media player's (ExoPlayer) track selector (there are no tracks to select here).
package selection;

public class TrackChooser {
}
