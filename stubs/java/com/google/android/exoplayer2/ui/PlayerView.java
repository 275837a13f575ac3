// Stand-in for the media player's (ExoPlayer) player view: a black frame that keeps the player it shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import playback.PlayerEngine;

public class PlayerView extends FrameLayout {
    public PlayerEngine player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayer(PlayerEngine player) {
        this.player = player;
    }
}
