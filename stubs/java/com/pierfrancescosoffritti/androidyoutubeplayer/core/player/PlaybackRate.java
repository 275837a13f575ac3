// Stand-in for the YouTube player library's playback rate constants (never reported here).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public enum PlaybackRate {
}
