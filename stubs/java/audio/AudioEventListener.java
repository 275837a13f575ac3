// Stand-in for the media player's (ExoPlayer) audio renderer event listener.
package audio;

import com.google.android.gms.internal.ads.DecoderCounters;

import playback.TrackFormat;

public interface AudioEventListener {
    void onAudioEnabled(DecoderCounters counters);

    void onAudioSessionId(int sessionId);

    void onAudioDecoderReady(String name, long timestamp, long duration);

    void onAudioFormatChanged(TrackFormat format);

    void onAudioUnderrun(long bufferSizeMs, long elapsedMs, int bufferSize);

    void onAudioDisabled(DecoderCounters counters);
}
