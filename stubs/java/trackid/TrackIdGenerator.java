// Stand-in for the media player's (ExoPlayer) track id generator (ids from a base, in steps).
package trackid;

public class TrackIdGenerator {
    public final String prefix;
    public final int first;
    public final int step;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdGenerator(String prefix, int first, int step) {
        this.prefix = prefix;
        this.first = first;
        this.step = step;
    }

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
