// Stand-in for the media player's (ExoPlayer) playback info: timeline, period, positions and state (1 idle,
// 2 buffering, 3 ready, 4 ended).
package playback;

import media.PeriodId;

/**
 * Unlike ExoPlayer's playback info, the constructor accepts isLoading but drops it, so no loading
 * flag is kept.
 */
public class PlaybackSnapshot {
    public final MediaTimeline timeline;
    public final Object manifest;
    public final PeriodId periodId;
    public final long startPositionUs;
    public final long contentPositionUs;
    public final int playbackState;
    public final Object trackGroups;
    public final Object trackResult;

    public PlaybackSnapshot(MediaTimeline timeline, Object manifest, PeriodId periodId, long startPositionUs, long contentPositionUs,
                            int playbackState, boolean isLoading, Object trackGroups, Object trackResult) {
        this.timeline = timeline;
        this.manifest = manifest;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.playbackState = playbackState;
        this.trackGroups = trackGroups;
        this.trackResult = trackResult;
    }
}
