// Stand-in for the YouTube player library's player errors.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public enum PlayerError {
    INVALID_VIDEO_ID
}
