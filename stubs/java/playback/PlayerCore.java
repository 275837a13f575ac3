// Stand-in for the media player's (ExoPlayer) player core: play flag, playback info and its listeners, and
// the playback side, which takes the source handed to it (message 0) and reports the player ready
// without loading or decoding anything.
package playback;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

import media.PeriodId;

public class PlayerCore {
    public boolean playWhenReady;
    public final Handler eventHandler = new Handler(Looper.getMainLooper());
    public final Internal internalPlayer = new Internal(this);
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public PlaybackSnapshot playbackSnapshot = new PlaybackSnapshot(MediaTimeline.EMPTY, null, new PeriodId(0, -1, -1), 0, 0, 1, false, null, null);
    public boolean hasPendingPrepare;
    public int pendingOperationAcks;
    final CopyOnWriteArraySet<PlayerEventListener> listeners = new CopyOnWriteArraySet<>();

    /** Stores the playback info and tells the listeners, on the event handler, of a new state or a seek. */
    public void updateSnapshot(PlaybackSnapshot snapshot, boolean positionDiscontinuity, int discontinuityReason,
                               int timelineChangeReason, boolean seekProcessed) {
        boolean stateChanged = snapshot.playbackState != playbackSnapshot.playbackState;
        playbackSnapshot = snapshot;
        eventHandler.post(() -> {
            for (PlayerEventListener listener : listeners) {
                if (stateChanged) {
                    listener.onPlaybackStateChanged(snapshot.playbackState);
                }
                if (seekProcessed) {
                    listener.onSeekProcessed();
                }
            }
        });
    }

    /** The playback side: a prepared source becomes a one-period timeline in the ready state (3). */
    public static final class Internal {
        public final HandlerWrapper handlerWrapper;

        Internal(PlayerCore core) {
            handlerWrapper = new HandlerWrapper(new Handler(Looper.getMainLooper(), message -> {
                if (message.what == 0) {
                    PlaybackSnapshot s = core.playbackSnapshot;
                    core.hasPendingPrepare = false;
                    core.pendingOperationAcks--;
                    core.updateSnapshot(new PlaybackSnapshot(new MediaTimeline(1), null, s.periodId, s.startPositionUs,
                            s.contentPositionUs, 3, false, s.trackGroups, s.trackResult), false, 0, 0, false);
                }
                return true;
            }));
        }

        public void release() {
            ((Handler) handlerWrapper.handler).removeCallbacksAndMessages(null);
        }
    }

    public static final class HandlerWrapper {
        public final Object handler;

        HandlerWrapper(Object handler) {
            this.handler = handler;
        }
    }
}
