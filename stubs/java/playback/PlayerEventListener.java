// Stand-in for the media player's (ExoPlayer) player event listener. Its users override the events under
// the names they were given, so every event has an empty default. The player reports
// onPlaybackStateChanged (2 buffering, 3 ready) and onSeekProcessed.
package playback;

public interface PlayerEventListener {
    default void onTimelineChanged() {
    }

    default void onTimelineChanged(MediaTimeline timeline) {
    }

    default void onTracksChanged() {
    }

    default void onLoadingChanged() {
    }

    default void onRepeatModeChanged() {
    }

    default void onModeChanged() {
    }

    default void onShuffleModeChanged() {
    }

    default void onOrderChanged() {
    }

    default void onPositionDiscontinuity() {
    }

    default void onPositionDiscontinuity(int reason) {
    }

    default void onPositionReset() {
    }

    default void onPlaybackSettingsChanged(PlaybackSettings settings) {
    }

    default void onParametersChanged() {
    }

    default void onSeekProcessed() {
    }

    default void onSeekFinished() {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onStateChanged() {
    }

    default void onErrorOccurred() {
    }
}
