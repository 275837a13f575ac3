// Stand-in for the media player's (ExoPlayer) track output of an extractor.
package extractor;

import media.Format;
import output.TrackOutput;

public class TrackSink implements TrackOutput {

    public void format(Format format) {
    }
}
