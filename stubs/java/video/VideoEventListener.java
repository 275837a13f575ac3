// Stand-in for the media player's (ExoPlayer) video renderer event listener.
package video;

import android.view.Surface;

import com.google.android.gms.internal.ads.DecoderCounters;

import playback.TrackFormat;

public interface VideoEventListener {
    void onVideoEnabled(DecoderCounters counters);

    void onVideoDecoderReady(String name, long timestamp, long duration);

    void onVideoFormatChanged(TrackFormat format);

    void onFramesDropped(long elapsed, int count);

    void onVideoSizeChanged(float pixelRatio, int width, int height, int rotation);

    void onRenderedFirstFrame(Surface surface);

    void onVideoDisabled(DecoderCounters counters);
}
