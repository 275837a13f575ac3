// Stand-in for the media player's (ExoPlayer) track output of an extractor (format: the track's format).
package extractor;

import media.Format;
import output.TrackOutput;

public class TrackSink implements TrackOutput {
    public Format format;

    public void format(Format format) {
        this.format = format;
    }
}
