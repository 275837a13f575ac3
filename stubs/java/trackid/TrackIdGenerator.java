// Stand-in for the media player's (ExoPlayer) track id generator (ids from a base, in steps).
package trackid;

public class TrackIdGenerator {
    public String prefix;
    public int first;
    public int step;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? first : trackId + step;
        formatId = prefix + trackId;
    }

    public void assertInitialized() {
        if (trackId == Integer.MIN_VALUE) throw new IllegalStateException("generateNewId() must be called first");
    }

    public String getFormatId() {
        assertInitialized();
        return formatId;
    }
}
