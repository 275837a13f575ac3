// Stand-in for the YouTube player library's player listener; each event is ignored unless overridden.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlaybackQuality;

/**
 * Each event has an empty default here; the library declares them abstract, with empty bodies in
 * AbstractYouTubePlayerListener.
 */
public interface YouTubePlayerListener {
    default void onCurrentSecond(YouTubePlayer player, float second) {
    }

    default void onVideoDuration(YouTubePlayer player, float duration) {
    }

    default void onError(YouTubePlayer player, PlayerError error) {
    }

    default void onReady(YouTubePlayer player) {
    }

    default void onPlaybackQualityChange(YouTubePlayer player, PlaybackQuality quality) {
    }

    default void onVideoLoadedFraction(YouTubePlayer player, float fraction) {
    }

    default void onApiChange(YouTubePlayer player) {
    }

    default void onVideoId(YouTubePlayer player, String videoId) {
    }

    default void onStateChange(YouTubePlayer player, PlayerState state) {
    }

    default void onPlaybackRateChange(YouTubePlayer player, PlaybackRate rate) {
    }
}
