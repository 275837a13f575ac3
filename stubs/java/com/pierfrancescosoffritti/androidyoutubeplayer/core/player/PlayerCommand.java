// Stand-in for the YouTube player library's player command run on the player's handler; kind 3 seeks.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public final class PlayerCommand implements Runnable {
    private final YouTubePlayerImpl player;
    private final float second;
    private final int kind;

    public PlayerCommand(YouTubePlayerImpl player, float second, int kind) {
        this.player = player;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            player.seekTo(second);
        }
    }
}
