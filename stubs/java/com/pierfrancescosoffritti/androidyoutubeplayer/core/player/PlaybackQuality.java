// Stand-in for the YouTube player library's playback quality constants (never reported here).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public enum PlaybackQuality {
}
