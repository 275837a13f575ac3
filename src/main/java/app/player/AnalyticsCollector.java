/*
 * Turns player, metadata, audio and video callbacks into event records tagged with the window and
 * media period they concern. Each handler first picks an entry from mediaPeriodQueue, a
 * TopicOperationQueue made with its no-argument constructor. In it, preferences lists the tracked
 * WindowMediaId entries, queue holds one chosen entry, separator holds the head that refreshHead
 * copies and executor holds the last timeline seen. generateEventTimeForPeriod takes that entry,
 * or the player's current window when it is null, and generateEventTime queries the player for it.
 * onTimelineChanged, removeMediaPeriod, onSeekFinished and onPositionReset update the tracked
 * state before they notify.
 */
package app.player;

import analytics.EventRecord;

import android.os.SystemClock;
import android.view.Surface;

import audio.AudioEventListener;

import com.google.android.gms.internal.ads.DecoderCounters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import media.PeriodId;

import metadata.MetadataEntry;
import metadata.MetadataListener;

import playback.MediaTimeline;
import playback.PeriodInfo;
import playback.PlayerControl;
import playback.PlayerEngine;
import playback.PlayerEventListener;
import playback.Timing;
import playback.TrackFormat;
import playback.WindowInfo;

import timing.TimeSource;

import util.ListenerCasts;

import video.VideoEventListener;

public final class AnalyticsCollector implements PlayerEventListener, MetadataListener, AudioEventListener, VideoEventListener
{
    public final PlayerControl player;
    public final TimeSource clock;
    public final CopyOnWriteArraySet listeners;
    /**
     * Tracking state shared by every handler. The no-argument constructor makes preferences an
     * ArrayList, key a scratch PeriodInfo that each getPeriod call fills, and executor
     * MediaTimeline.EMPTY.
     */
    public final TopicOperationQueue mediaPeriodQueue;
    public final WindowInfo window;

    public AnalyticsCollector(PlayerEngine player)
    {
        this.player = player;
        this.clock = TimeSource.DEFAULT;
        this.listeners = new CopyOnWriteArraySet();
        this.mediaPeriodQueue = new TopicOperationQueue();
        this.window = new WindowInfo();
    }

    /**
     * Uses the first tracked entry only when the list is non-empty, the stored timeline is
     * non-empty and the queue is not paused. In any other case it passes null, so
     * generateEventTimeForPeriod falls back to the player's current window.
     */
    public final void notifyCurrentWindow()
    {
        TopicOperationQueue queue = this.mediaPeriodQueue;
        boolean hasTrackedPeriod = !((ArrayList) queue.preferences).isEmpty()
                && !((MediaTimeline) queue.executor).isEmpty() && !queue.paused;

        this.generateEventTimeForPeriod(
                hasTrackedPeriod ? (WindowMediaId)((ArrayList) queue.preferences)
                        .get(0) : null);
    }

    /**
     * Uses the entry held in the queue field, which removeMediaPeriod and onTimelineChanged keep
     * up to date. When that entry is null, the lookup falls back to the current window.
     */
    public final void notifyCurrentPeriod()
    {
        this.generateEventTimeForPeriod((WindowMediaId) mediaPeriodQueue.queue);
    }

    public final void removeMediaPeriod(int windowIndex, PeriodId mediaPeriodId)
    {
        TopicOperationQueue queue = this.mediaPeriodQueue;
        queue.getClass();

        WindowMediaId windowMediaId = new WindowMediaId(windowIndex, mediaPeriodId);
        ArrayList list = (ArrayList) queue.preferences;
        // Removal relies on WindowMediaId.equals, so an entry matches only when both windowIndex
        // and mediaPeriodId are equal. Removing an entry that is absent leaves the list unchanged.
        list.remove(windowMediaId);

        // If the removed entry was the one held in the queue field, the first remaining entry
        // takes its place, or null once the list is empty. For example, with entries [A, B] and A
        // held, removing A leaves B held.
        if (windowMediaId.equals(queue.queue))
        {
            queue.queue = list.isEmpty()
                    ? null
                    : list.get(0);
        }

        // The event time is built from the removed period's own indices, since that period is no
        // longer in the list.
        this.generateEventTime(windowIndex, mediaPeriodId);
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onStateChanged()
    {
        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onFramesDropped(long elapsed, int count)
    {
        // separator holds the head entry that refreshHead copied. It stays null until refreshHead
        // first sees a non-empty list, and in that case the current window is used instead.
        this.generateEventTimeForPeriod((WindowMediaId) this.mediaPeriodQueue.separator);
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onModeChanged()
    {
        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onOrderChanged()
    {
        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onAudioDecoderReady(String name, long timestamp, long duration)
    {
        this.notifyCurrentPeriod();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onAudioDisabled(DecoderCounters counters)
    {
        // As in onFramesDropped, the head copied into separator is used, falling back to the
        // current window while it is null.
        this.generateEventTimeForPeriod((WindowMediaId) mediaPeriodQueue.separator);
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onErrorOccurred()
    {
        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onSeekFinished()
    {
        TopicOperationQueue queue = this.mediaPeriodQueue;

        // Acts only when the queue is paused. Clearing paused lets notifyCurrentWindow use the
        // first tracked entry again, and refreshHead re-copies that entry into separator. When the
        // queue is not paused, nothing happens.
        if (queue.paused)
        {
            queue.paused = false;

            queue.refreshHead();
            this.notifyCurrentWindow();
            Iterator iterator = this.listeners.iterator();

            if (iterator.hasNext())
            {
                ListenerCasts.cast(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public final void onAudioUnderrun(long bufferSizeMs, long elapsedMs, int bufferSize)
    {
        this.notifyCurrentPeriod();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onAudioFormatChanged(TrackFormat format)
    {
        this.notifyCurrentPeriod();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onLoadingChanged()
    {
        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    /**
     * Chooses how the position for the given window and period is read. A current window uses the
     * player's own position queries, and another window inside the timeline uses that window's
     * default position.
     */
    public final EventRecord generateEventTime(int windowIndex, PeriodId mediaPeriodId)
    {
        this.clock.getClass();
        SystemClock.elapsedRealtime();
        PlayerControl player = this.player;
        MediaTimeline currentTimeline = player.getTimeline();

        if (windowIndex == player.getCurrentWindowIndex())
        {
            // A period in a group counts as current only when the player's group index and index
            // within the group both match it. A period outside any group, or a null one, takes the
            // plain current-position query.
            if (mediaPeriodId != null && mediaPeriodId.isInGroup())
            {
                if (player.getCurrentGroupIndex() == mediaPeriodId.groupIndex && player.getCurrentIndexInGroup() == mediaPeriodId.indexInGroup)
                {
                    player.getContentPosition();
                }
            } else
            {
                player.getCurrentPosition();
            }
        } else if (windowIndex < currentTimeline.getWindowCount() && (mediaPeriodId == null || !mediaPeriodId.isInGroup()))
        {
            // Reached only for a window index below the timeline's window count and a period that
            // is null or outside a group. The field window is reused as the output object for
            // getWindow.
            Timing.toMillis(currentTimeline.getWindow(windowIndex, this.window).defaultPosition);
        }

        player.getBufferedPosition();
        player.getCurrentPosition();
        player.getContentPosition();

        return new EventRecord();
    }

    /**
     * A non-null entry is used as it stands. For null, the window index comes from the player,
     * while the period is searched among the tracked entries in the stored timeline, not the
     * player's.
     */
    public final EventRecord generateEventTimeForPeriod(WindowMediaId period)
    {
        if (period == null)
        {
            int currentWindowIndex = player.getCurrentWindowIndex();
            TopicOperationQueue queue = mediaPeriodQueue;
            PeriodId resolvedPeriodId = null;

            // With no stored timeline the period stays null and only the window index is passed
            // on.
            if (queue.executor != null)
            {
                int periodCount = ((MediaTimeline) queue.executor).getPeriodCount();
                PeriodId mediaPeriodId = null;

                // Only a single period matching the current window is used; more than one gives null.
                for (int j = 0; j < ((ArrayList) queue.preferences).size(); ++j)
                {
                    WindowMediaId tracked = (WindowMediaId)((ArrayList) queue.preferences)
                            .get(j);

                    int periodIndex = tracked.mediaPeriodId.periodIndex;

                    // The check periodIndex < periodCount stops entries whose index lies past the
                    // stored timeline from reaching getPeriod. For example, with tracked periods 0
                    // and 4 in a three-period timeline, period 4 is skipped.
                    if (periodIndex < periodCount && ((MediaTimeline) queue.executor)
                            .getPeriod(periodIndex, (PeriodInfo)queue.key, false).windowIndex == currentWindowIndex)
                    {
                        if (mediaPeriodId != null)
                        {
                            mediaPeriodId = null;
                            break;
                        }

                        mediaPeriodId = tracked.mediaPeriodId;
                    }
                }
                resolvedPeriodId = mediaPeriodId;
            }

            return generateEventTime(currentWindowIndex, resolvedPeriodId);
        } else
        {
            return generateEventTime(period.windowIndex, period.mediaPeriodId);
        }
    }

    /**
     * Each tracked entry is remapped while executor still holds the old timeline, because
     * resolveTimelineUpdate looks up the period's uid there. The new timeline is stored only after
     * the remapping.
     */
    @Override
    public final void onTimelineChanged(MediaTimeline newTimeline)
    {
        int index = 0;

        TopicOperationQueue queue;
        while (true)
        {
            queue = this.mediaPeriodQueue;
            if (index >= ((ArrayList) queue.preferences).size())
            {
                break;
            }

            WindowMediaId updated = queue.resolveTimelineUpdate((WindowMediaId)((ArrayList) queue.preferences).get(index), newTimeline);
            ((ArrayList) queue.preferences).set(index, updated);
            ++index;
        }

        // The entry held in the queue field is a separate reference, so it is remapped on its own,
        // again against the old timeline.
        WindowMediaId readingPeriod = (WindowMediaId) queue.queue;

        if (readingPeriod != null)
        {
            queue.queue = queue.resolveTimelineUpdate(readingPeriod, newTimeline);
        }

        queue.executor = newTimeline;

        // refreshHead then copies the remapped first entry into separator. With an empty list,
        // separator keeps its earlier value.
        queue.refreshHead();

        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onMetadata(MetadataEntry metadata)
    {
        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onAudioEnabled(DecoderCounters counters)
    {
        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onAudioSessionId(int sessionId)
    {
        this.notifyCurrentPeriod();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onPositionReset()
    {
        TopicOperationQueue queue = this.mediaPeriodQueue;
        // Re-copies the list head into separator before notifying, so later disable and frame-drop
        // events see the current head.
        queue.refreshHead();

        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onVideoSizeChanged(float pixelRatio, int width, int height, int rotation)
    {
        this.notifyCurrentPeriod();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onRenderedFirstFrame(Surface surface)
    {
        this.notifyCurrentPeriod();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onVideoDisabled(DecoderCounters counters)
    {
        // Like onAudioDisabled, this resolves through the head entry held in separator.
        this.generateEventTimeForPeriod((WindowMediaId) mediaPeriodQueue.separator);
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onVideoDecoderReady(String name, long timestamp, long duration)
    {
        this.notifyCurrentPeriod();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onPositionDiscontinuity(int reason)
    {
        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onVideoFormatChanged(TrackFormat format)
    {
        this.notifyCurrentPeriod();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onParametersChanged()
    {
        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onVideoEnabled(DecoderCounters counters)
    {
        this.notifyCurrentWindow();
        Iterator iterator = this.listeners.iterator();

        if (iterator.hasNext())
        {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }
}
