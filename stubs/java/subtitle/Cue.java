// Stand-in for the media player's (ExoPlayer) subtitle cue.
package subtitle;

public class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
