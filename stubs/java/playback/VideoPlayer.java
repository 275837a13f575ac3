// Stand-in for the media player's (ExoPlayer) simple player: takes its media source, keeps the play flag and
// position, seeks and reports through its core; the analytics collector is built on it.
package playback;

import android.os.Handler;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

import app.player.AnalyticsCollector;
import selection.TrackChooser;
import source.BaseSource;

/**
 * Unlike ExoPlayer's simple player, the constructor ignores its factory, selector and load
 * control, and positions never advance: the content, current and buffered getters all return the
 * last seek position.
 */
public class VideoPlayer implements PlayerEngine {
    public final PlayerCore core = new PlayerCore();
    public final Handler eventHandler = core.eventHandler;
    public final AnalyticsCollector analyticsCollector;
    public BaseSource mediaSource;
    public Surface surface;
    public boolean ownsSurface;
    public List<Object> cues = Collections.emptyList();
    private long positionMs;

    public VideoPlayer(PlayerComponent renderersFactory, TrackChooser trackSelector, BufferControl loadControl) {
        analyticsCollector = new AnalyticsCollector(this);
    }

    public void addListener(PlayerEventListener listener) {
        core.listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        core.playWhenReady = playWhenReady;
    }

    public void seekTo(long positionMs, int windowIndex) {
        core.maskingWindowIndex = windowIndex;
        core.maskingWindowPositionMs = positionMs;
        this.positionMs = positionMs;
        // The seek is reported processed at once, with nothing loaded.
        core.updateSnapshot(core.playbackSnapshot, true, 1, 0, true);
    }

    /** Nothing is rendered, so no surface is attached. */
    public void detachSurface() {
    }

    public int getWindowIndex() {
        return core.maskingWindowIndex;
    }

    public long getPosition() {
        return positionMs;
    }

    @Override
    public MediaTimeline getTimeline() {
        return core.playbackSnapshot.timeline;
    }

    @Override
    public int getCurrentWindowIndex() {
        return core.maskingWindowIndex;
    }

    @Override
    public int getCurrentGroupIndex() {
        return -1;
    }

    @Override
    public int getCurrentIndexInGroup() {
        return -1;
    }

    @Override
    public long getContentPosition() {
        return positionMs;
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getBufferedPosition() {
        return positionMs;
    }
}
