// Stand-in for the media player's (ExoPlayer) timeline: a number of periods, each in its own window.
package playback;

public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline(0);
    private final int count;

    public MediaTimeline(int count) {
        this.count = count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public int getWindowCount() {
        return count;
    }

    public int getPeriodCount() {
        return count;
    }

    public PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
        period.windowIndex = index;
        period.uid = setIds ? index : null;
        return period;
    }

    /**
     * Sets only the default position, where ExoPlayer's timeline fills in every window field.
     */
    public WindowInfo getWindow(int index, WindowInfo window) {
        window.defaultPosition = 0;
        return window;
    }

    public int getIndexOfPeriod(Object uid) {
        return uid instanceof Integer && (Integer) uid < count ? (Integer) uid : -1;
    }
}
