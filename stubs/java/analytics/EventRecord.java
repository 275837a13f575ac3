// Stand-in for the media player's (ExoPlayer) analytics event time.
package analytics;

public class EventRecord {
    public static final EventRecord DEFAULT = new EventRecord();
}
