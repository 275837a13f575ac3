// Stand-in for the media player's (ExoPlayer) subtitle cue.
package subtitle;

public class Cue {
}
