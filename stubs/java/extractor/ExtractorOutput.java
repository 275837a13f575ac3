// Stand-in for the media player's (ExoPlayer) extractor output: one track per id.
package extractor;

import android.util.SparseArray;

public class ExtractorOutput {
    public final SparseArray<TrackSink> tracks = new SparseArray<>();

    public TrackSink track(int id) {
        TrackSink track = tracks.get(id);
        if (track == null) tracks.put(id, track = new TrackSink());
        return track;
    }
}
