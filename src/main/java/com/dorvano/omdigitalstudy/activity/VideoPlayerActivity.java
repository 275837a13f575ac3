/*
 * Plays the stream at the "link" extra in a full-screen, secure window, showing the "title" text,
 * an optional "category" text and a progress bar while buffering. The player is built from a
 * renderer component, a track chooser and a buffer control. Its lifetime depends on the API level:
 * at 23 and below it is built in onResume and released in onPause; above 23 it is built in onStart
 * and released in onStop, and onResume builds one only if none exists. startPlayer connects a new
 * UriMediaSource to the player's analytics collector and posts a prepare message to the playback
 * thread, and the two release blocks undo those same steps. Of the listener callbacks, only
 * onPlaybackStateChanged does anything.
 */
package com.dorvano.omdigitalstudy.activity;

import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import source.BaseSource;
import source.ListenerEntry;
import source.UriMediaSource;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorvano.omdigitalstudy.R;

import androidx.appcompat.app.AppCompatActivity;

import playback.BufferControl;
import playback.LibraryModules;
import playback.PlaybackSettings;
import playback.PlaybackSnapshot;
import playback.PlayerComponent;
import playback.PlayerCore;
import playback.PlayerEventListener;
import playback.VideoEventListener;
import playback.VideoPlayer;

import app.player.AnalyticsCollector;
import app.player.WindowMediaId;

import checks.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

import selection.TrackChooser;

import extractors.ExtractorFactory;

import upstream.HttpSourceFactory;

import util.Platform;

public class VideoPlayerActivity extends AppCompatActivity implements PlayerEventListener, VideoEventListener
{
    public AppCompatTextView categoryText;
    /**
     * Null before startPlayer runs and again after a release; the release blocks and onResume test
     * it to decide what to do.
     */
    public VideoPlayer player;
    public PlayerView playerView;
    public ProgressBar progressBar;
    public AppCompatTextView titleText;

    @Override
    public final void onTimelineChanged() {
    }

    @Override
    public final void onTracksChanged() {
    }

    @Override
    public final void onLoadingChanged() {
    }

    @Override
    public final void onRepeatModeChanged() {
    }

    @Override
    public final void onShuffleModeChanged() {
    }

    @Override
    public final void onPositionDiscontinuity() {
    }

    @Override
    public final void onPlaybackSettingsChanged(PlaybackSettings settings) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Landscape makes the player fill its parent, and any other orientation goes through
        // updatePlayerSize.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.playerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        } else {
            updatePlayerSize();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // FLAG_KEEP_SCREEN_ON stops the screen sleeping during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_video_player);
        this.progressBar = findViewById(R.id.progressBar);
        this.playerView = findViewById(R.id.playerView);
        this.titleText = findViewById(R.id.txtTitle);
        this.categoryText = findViewById(R.id.txtCategory);
        this.playerView.requestFocus();
        this.titleText.setText(getIntent().getStringExtra("title"));
        if (!getIntent().getStringExtra("category").equals("")) {
            this.categoryText.setText(getIntent().getStringExtra("category"));
            this.categoryText.setVisibility(View.VISIBLE);
        }
        // Applies the same sizing rule as onConfigurationChanged, once, for the orientation the
        // activity starts in.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.playerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        } else {
            updatePlayerSize();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // At API 23 and below the player is released here; above 23 the same steps run in onStop
        // instead. Only the condition differs between the two blocks.
        if (Platform.sdkInt <= 23 && this.player != null) {
            this.player.getPosition();
            this.player.getWindowIndex();
            VideoPlayer videoPlayer = this.player;
            PlayerCore core = videoPlayer.core;
            String modulesString;
            synchronized (LibraryModules.class) {
                modulesString = LibraryModules.modulesString;
            }
            // Logs the release with the core's identity hash in hex and the module list, which is
            // read under the LibraryModules class lock.
            Log.i("ExoPlayerImpl", "Release " + Integer.toHexString(System.identityHashCode(core)) + " [ExoPlayerLib/2.8.1] [" + Platform.debugInfo + "] [" + modulesString + "]");
            // The internal player is released first, then pending events for the core are dropped,
            // then the surface is detached; the surface is released only when the player owns it,
            // so a surface supplied from outside stays alive.
            core.internalPlayer.release();
            core.eventHandler.removeCallbacksAndMessages(null);
            videoPlayer.detachSurface();
            if (videoPlayer.surface != null) {
                if (videoPlayer.ownsSurface) {
                    videoPlayer.surface.release();
                }
                videoPlayer.surface = null;
            }
            BaseSource source = videoPlayer.mediaSource;
            if (source != null) {
                // Removes the analytics collector that startPlayer registered on this source.
                source.removeListener(videoPlayer.analyticsCollector);
            }
            videoPlayer.cues = Collections.emptyList();
            // Clearing the field lets the next onResume or onStart build a fresh player.
            this.player = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // At 23 and below a player is always built here. Above 23, onStart has already built one,
        // and a pause without a stop keeps it, so the null check stops a second build.
        if (Platform.sdkInt <= 23 || this.player == null) {
            startPlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Platform.sdkInt > 23 && this.player != null) {
            this.player.getPosition();
            this.player.getWindowIndex();
            VideoPlayer videoPlayer = this.player;
            PlayerCore core = videoPlayer.core;
            String modulesString;
            synchronized (LibraryModules.class) {
                modulesString = LibraryModules.modulesString;
            }
            Log.i("ExoPlayerImpl", "Release " + Integer.toHexString(System.identityHashCode(core)) + " [ExoPlayerLib/2.8.1] [" + Platform.debugInfo + "] [" + modulesString + "]");
            core.internalPlayer.release();
            core.eventHandler.removeCallbacksAndMessages(null);
            videoPlayer.detachSurface();
            if (videoPlayer.surface != null) {
                if (videoPlayer.ownsSurface) {
                    videoPlayer.surface.release();
                }
                videoPlayer.surface = null;
            }
            BaseSource source = videoPlayer.mediaSource;
            if (source != null) {
                source.removeListener(videoPlayer.analyticsCollector);
            }
            videoPlayer.cues = Collections.emptyList();
            this.player = null;
        }
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // State 2 is buffering.
        if (state == 2) {
            this.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Above 23 the player is built here, which pairs it with the release in onStop.
        if (Platform.sdkInt > 23) {
            startPlayer();
        }
    }

    public final void startPlayer() {
        // Each call builds a new player and overwrites the field, so the caller must release the
        // previous one first, as both release blocks do.
        PlayerComponent rendererFactory = new PlayerComponent(this);
        this.player = new VideoPlayer(rendererFactory, new TrackChooser(), new BufferControl());
        this.playerView.setPlayer(this.player);
        // Re-applies the core's current playWhenReady flag to the new player.
        this.player.setPlayWhenReady(this.player.core.playWhenReady);
        VideoPlayer videoPlayer = this.player;
        int windowIndex = videoPlayer.getWindowIndex();
        // Seeks within the current window to the content position, clamped at 0; for example, a
        // position of -1 becomes 0.
        videoPlayer.seekTo(Math.max(0L, videoPlayer.getContentPosition()), windowIndex);
        Uri uri = Uri.parse(getIntent().getStringExtra("link"));
        // Data for the URI is loaded through HttpSourceFactory and parsed with extractors from
        // ExtractorFactory.
        BaseSource mediaSource = new UriMediaSource(uri, new HttpSourceFactory(), new ExtractorFactory());
        // Swap in the new media source and route its events to the analytics collector.
        BaseSource previous = videoPlayer.mediaSource;
        // A freshly built source can never be the stored one, so this branch runs on every call.
        if (previous != mediaSource) {
            AnalyticsCollector collector = videoPlayer.analyticsCollector;
            if (previous != null) {
                previous.removeListener(collector);
                // Iterates over a copy because removeMediaPeriod may change preferences while the
                // loop runs.
                for (WindowMediaId period : new ArrayList<WindowMediaId>((ArrayList) collector.mediaPeriodQueue.preferences)) {
                    collector.removeMediaPeriod(period.windowIndex, period.mediaPeriodId);
                }
            }
            Handler eventHandler = videoPlayer.eventHandler;
            PlayerComponent dispatcher = mediaSource.dispatcher;
            // The player's event handler and collector must both be set, or checkArgument throws
            // before the listener entry is added.
            Assertions.checkArgument(eventHandler != null && collector != null);
            ((CopyOnWriteArrayList) dispatcher.listeners).add(new ListenerEntry(eventHandler, collector));
            videoPlayer.mediaSource = mediaSource;
        }
        // Reset to the start and hand the source to the playback thread for preparing.
        PlayerCore core = videoPlayer.core;
        core.maskingWindowIndex = 0;
        core.maskingWindowPositionMs = 0L;
        PlaybackSnapshot current = core.playbackSnapshot;
        // Copies the current snapshot field by field, except that the sixth argument is set to 2
        // and the seventh to false.
        PlaybackSnapshot snapshot = new PlaybackSnapshot(current.timeline, current.manifest, current.periodId, current.startPositionUs, current.contentPositionUs, 2, false, current.trackGroups, current.trackResult);
        // The pending-prepare flag is set and the acknowledgement counter goes up by one before
        // the message is sent.
        core.hasPendingPrepare = true;
        core.pendingOperationAcks++;
        ((Handler) core.internalPlayer.handlerWrapper.handler).obtainMessage(0, 1, 0, mediaSource).sendToTarget();
        core.updateSnapshot(snapshot, false, 4, 1, false);
        // The activity is registered as a listener only after the prepare is queued; from then on
        // onPlaybackStateChanged drives the progress bar.
        this.player.addListener(this);
    }

    /**
     * The height is the screen width divided by 1.5 and truncated, giving a 3:2 box; a 1080 px
     * wide display gives 720 px, and 1081 px gives 720.67, truncated to 720.
     */
    public final void updatePlayerSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        this.playerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Double.valueOf(point.x / 1.5).intValue()));
    }
}
