// Stand-in for the YouTube player library's player states.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public enum PlayerState {
    PLAYING
}
